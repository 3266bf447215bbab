package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import app.db.DaoProvider;
import app.model.AppMode;

import com.threewifi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Connecting from the scan list, and what the system then reports. */
public class ConnectJobTest extends ScanScreenTest {
    private void scanAround() {
        DaoProvider.getAppModeDao().insert(new AppMode(null, "secret", "Home", "aa:aa:aa:aa:aa:01", 1L, 0, 0L, 3L));
        scan(network("Cafe", "aa:aa:aa:aa:aa:02", "[ESS]", -70), network("Home", "aa:aa:aa:aa:aa:01", "[WPA2-PSK-CCMP][ESS]", -50),
                network("Office", "aa:aa:aa:aa:aa:03", "[WPA2-PSK-CCMP][ESS]", -40));
    }

    private int savedNamed(String name) {
        int count = 0;
        for (AppMode saved : DaoProvider.getAppModeDao().loadAll()) {
            count += name.equals(saved.wifiName) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void openNetworkConnectsAtOnceAndTheReportedConnectionIsMarkedSavedAndToasted() {
        scanAround();
        assertEquals(Arrays.asList("ad", "Office", "Home", "Cafe"), rows());
        tapRow(list(), 3, R.id.tvConnect);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        systemReports("Cafe", 7, NetworkInfo.State.CONNECTED);
        assertEquals(Arrays.asList("Cafe*", "ad", "Office", "Home"), rows());
        assertEquals(1, savedNamed("Cafe"));
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        systemReports("Cafe", 7, NetworkInfo.State.DISCONNECTED);
        assertEquals(Arrays.asList("Cafe", "ad", "Office", "Home"), rows());
    }

    @Test
    public void securedNetworkUsesItsSavedPasswordOrAsksForOne() {
        scanAround();
        tapRow(list(), 2, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(app).getLatestPopupWindow());

        tapRow(list(), 1, R.id.tvConnect);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.etPwd)).setText("typed-password");
        popup.getContentView().findViewById(R.id.tvConfirm).performClick();
        assertFalse(popup.isShowing());
        systemReports("Office", 9, NetworkInfo.State.CONNECTED);
        assertEquals("Office*", rows().get(0));
        assertEquals("typed-password", DaoProvider.getAppModeDao().loadAll().get(1).wifiPwd);
    }

    @Test
    public void reportedOutcomeOfAConnectionAttempt() {
        scanAround();
        tapRow(list(), 3, R.id.tvConnect);
        systemReports("Cafe", -1, NetworkInfo.State.CONNECTED);
        assertEquals(app.getString(R.string.connection_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedNamed("Cafe"));

        tapRow(list(), 3, R.id.tvConnect);
        ShadowToast.reset();
        systemReports("Neighbour", 4, NetworkInfo.State.CONNECTED);
        assertEquals(0, savedNamed("Cafe"));
        assertEquals(0, ShadowToast.shownToastCount());

        systemReports("Cafe", 7, NetworkInfo.State.CONNECTED);
        assertEquals(0, savedNamed("Cafe"));
    }
}
