/*
 * Feeds WifiBroadcastReceiver built intents directly through onReceive and records the codes its
 * stateCallback reports, to pin which network states produce a code. The helper receive builds a
 * NETWORK_STATE_CHANGED_ACTION intent carrying a shadow NetworkInfo with the given state and extra
 * info. It hands that intent to a fresh receiver whose callback appends to reported.
 */
package com.app.three.base;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.app.three.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Which system broadcasts reach a screen as 291 (disconnected) or 293 (connected). */
public class WifiBroadcastReceiverTest extends AppTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<Integer> reported = new ArrayList<>();

    private void receive(NetworkInfo.State state, String extraInfo) {
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        if (state != null) {
            // The detailed state is IDLE whatever state is passed, so the codes recorded depend
            // only on the State and the extra info.
            NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.IDLE, ConnectivityManager.TYPE_WIFI, 0, true, state);
            info.setExtraInfo(extraInfo);
            intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, info);
        }
        WifiBroadcastReceiver receiver = new WifiBroadcastReceiver();
        // The callback returns null because its type asks for a return value.
        receiver.stateCallback = code -> {
            reported.add(code);
            return null;
        };
        receiver.onReceive(app, intent);
    }

    @Test
    public void statesMapTo291And293() {
        receive(NetworkInfo.State.DISCONNECTED, null);
        receive(NetworkInfo.State.CONNECTED, null);
        // A quoted SSID as extra info still reports 293.
        receive(NetworkInfo.State.CONNECTED, "\"Garden\"");
        assertEquals(java.util.Arrays.asList(291, 293, 293), reported);
    }

    @Test
    public void otherStatesUnknownSsidAndMissingInfoReportNothing() {
        receive(NetworkInfo.State.CONNECTING, null);
        receive(NetworkInfo.State.DISCONNECTING, null);
        receive(NetworkInfo.State.SUSPENDED, null);
        receive(NetworkInfo.State.UNKNOWN, null);
        // CONNECTED with "<unknown ssid>" reports nothing, unlike a null or a real SSID.
        receive(NetworkInfo.State.CONNECTED, "<unknown ssid>");
        // A null state sends the intent with no network info extra at all.
        receive(null, null);
        WifiBroadcastReceiver receiver = new WifiBroadcastReceiver();
        receiver.stateCallback = code -> {
            reported.add(code);
            return null;
        };
        // A wifi state change, as opposed to a network state change, also reports nothing.
        receiver.onReceive(app, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, 3));
        assertEquals(new ArrayList<Integer>(), reported);
    }
}
