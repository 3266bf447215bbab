/*
 * Plays the QR-code tile through to a scan result and then to a connection reported by the system.
 * The helper scanned taps the tile, takes the intent of the scanner it started and hands a result
 * back to the main activity. The parsed network appears in MainActivity.scannedWifi, and a saved
 * AppMode row or a toast shows the outcome. Each test must set main before it calls scanned.
 */
package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.NetworkInfo;

import app.db.DaoProvider;
import app.model.AppMode;

import com.app.three.gui.MainActivity;
import com.threewifi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Joining the network a scanned QR code describes. */
public class QrCodeJobTest extends AppTest {
    private MainActivity main;

    /**
     * Always answers RESULT_OK. A null payload sends an intent without the "codedContent" extra,
     * which the test expects to show no toast. The idle at the end lets posted work run before the
     * checks.
     */
    private void scanned(String payload) {
        tap(main, R.id.mlQrCode);
        Intent scanner = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, payload == null ? new Intent() : new Intent().putExtra("codedContent", payload));
        idle();
    }

    @Test
    public void scannedNetworkIsJoinedAndSavedOnSuccess() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fields are T for type, S for name, P for password and M for MAC. The parsed name,
        // password and MAC land in scannedWifi, and a dialog is left showing.
        scanned("WIFI:T:WPA;S:Garden;P:rose-2024;M:aa:bb:cc:dd:ee:ff;;");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Garden", main.scannedWifi.wifiName);
        assertEquals("rose-2024", main.scannedWifi.wifiPwd);
        assertEquals("aa:bb:cc:dd:ee:ff", main.scannedWifi.wifiMac);

        systemReports("Garden", 12, NetworkInfo.State.CONNECTED);
        // Once the system reports Garden connected, the first saved row holds the scanned name and
        // password.
        AppMode saved = DaoProvider.getAppModeDao().loadAll().get(0);
        assertEquals("Garden", saved.wifiName);
        assertEquals("rose-2024", saved.wifiPwd);
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());

        // an open network's code has no P: field
        scanned("WIFI:T:nopass;S:Guest-Lounge;M:02:00:00:00:00:07;;");
        systemReports("Guest-Lounge", 13, NetworkInfo.State.CONNECTED);
        // When the code has no P field, the second saved row's password is the empty string, not
        // null.
        assertEquals("", DaoProvider.getAppModeDao().loadAll().get(1).wifiPwd);
    }

    @Test
    public void connectedNetworkMissingResultAndCodeWithoutMac() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With Garden already connected, a code for Garden only shows the wifi_is_connected toast
        // and leaves scannedWifi null.
        connectionIs("Garden", 12);
        scanned("WIFI:T:WPA;S:Garden;P:rose-2024;M:aa:bb:cc:dd:ee:ff;;");
        assertEquals(app.getString(R.string.wifi_is_connected), ShadowToast.getTextOfLatestToast());
        assertNull(main.scannedWifi);

        // Resetting makes the count below include only toasts from the missing result.
        ShadowToast.reset();
        scanned(null);
        assertEquals(0, ShadowToast.shownToastCount());

        // without M: the MAC is empty, which a network request on Android 10 and later refuses
        scanned("WIFI:T:WPA;S:Porch;P:x;;");
        assertNull(main.scannedWifi);
        assertEquals(app.getString(R.string.connection_failed), ShadowToast.getTextOfLatestToast());
    }
}
