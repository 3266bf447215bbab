/*
 * Checks the order and content of the scan list and the pull-to-refresh, using ScanScreenTest's
 * scan to reach the screen and rows to read it. A saved AppMode and a connection are set up before
 * scanning so that the list can mark them.
 */
package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.db.DaoProvider;
import app.model.AppMode;

import com.threewifi.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** Scanning lists the networks around. */
public class ScanJobTest extends ScanScreenTest {
    @Test
    public void listsStrongestFirstWithSavedPasswordsConnectedFirstAndAnAdRowThenRefreshes() {
        // A saved entry for Home with the password "secret" and Home's MAC, so the scan row for
        // Home gets the password.
        DaoProvider.getAppModeDao().insert(new AppMode(null, "secret", "Home", "aa:aa:aa:aa:aa:01", 1L, 0, 0L, 3L));
        connectionIs("Home", 3);
        scan(network("Cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -70), network("Home", "aa:aa:aa:aa:aa:01", "[WPA2-PSK-CCMP][ESS]", -80),
                network("Office", "aa:aa:aa:aa:aa:03", "[WPA2-PSK-CCMP][ESS]", -40), network("Lab", "aa:aa:aa:aa:aa:04", "[WPA-PSK][ESS]", -60),
                network("Park", "aa:aa:aa:aa:aa:05", "[ESS]", -90));

        // Worked order: Home is connected, so it comes first with its * despite its -80. The rest
        // go strongest first (Office -40, Lab -60, Cafe -70, Park -90), and the ad row takes index
        // 3.
        assertEquals(Arrays.asList("Home*", "Office", "Lab", "ad", "Cafe", "Park"), rows());
        assertEquals("secret", screen.adapterScan.getData().get(0).wifiPwd);
        tapRow(list(), 0, -1);
        TextView first = list().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvWifiName);
        // Tapping the connected row shows the completed text after its name.
        assertEquals("Home " + app.getString(R.string.completed), first.getText().toString());

        shadowOf(wifi()).setScanResults(Arrays.asList(network("Attic", "aa:aa:aa:aa:aa:06", "[ESS]", -30)));
        // The refresh listener is then read from the private field mListener and called directly,
        // as a pull gesture would call it.
        SwipeRefreshLayout pull = screen.findViewById(R.id.srLayout);
        assertTrue(pull.isEnabled());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        waitUntil(() -> rows().contains("Attic"), 8000);
        // With a single network, the ad row comes before it, unlike index 3 in the longer list.
        assertEquals(Arrays.asList("ad", "Attic"), rows());
    }

    @Test
    public void noNetworksShowsTheNoWifiText() {
        scan();
        TextView none = screen.findViewById(R.id.tvNoOpen);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(app.getString(R.string.get_wifi_null), none.getText().toString());
    }
}
