package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.db.DaoProvider;

import com.app.three.gui.AddNewWifiActivity;
import com.app.three.gui.MainActivity;
import com.threewifi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a network by hand. */
public class AddWifiJobTest extends AppTest {
    private AddNewWifiActivity screen;

    private void type(String name, String password, String mac) {
        ((EditText) screen.findViewById(R.id.etWifiName)).setText(name);
        ((EditText) screen.findViewById(R.id.etWifiPwd)).setText(password);
        ((EditText) screen.findViewById(R.id.etWifiMac)).setText(mac);
        tap(screen, R.id.tvConfirm);
    }

    private String tip() {
        TextView tip = screen.findViewById(R.id.tvTip);
        return tip.getVisibility() == View.VISIBLE ? tip.getText().toString() : "";
    }

    @Test
    public void tipsCleanConnectedAndNewNetwork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.mlAddWifi);
        screen = opened(main, AddNewWifiActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearWifi).getVisibility());

        type("", "hay", "aa:bb:cc:dd:ee:01");
        assertEquals(app.getString(R.string.wifi_name_no_empty), tip());
        type("Barn", "hay", "");
        assertEquals(app.getString(R.string.wifi_mac_no_empty), tip());
        tap(screen, R.id.tvClean);
        assertEquals("", ((EditText) screen.findViewById(R.id.etWifiName)).getText().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.etWifiPwd)).getText().toString());

        connectionIs("Garden", 2);
        type("Garden", "rose", "aa:bb:cc:dd:ee:02");
        assertEquals(app.getString(R.string.wifi_is_connected), ShadowToast.getTextOfLatestToast());

        type("Barn", "hay", "aa:bb:cc:dd:ee:01");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        systemReports("Barn", 5, NetworkInfo.State.CONNECTED);
        assertEquals("Barn", DaoProvider.getAppModeDao().loadAll().get(0).wifiName);
        assertEquals("hay", DaoProvider.getAppModeDao().loadAll().get(0).wifiPwd);
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());

        // the same network again with a new password updates its row
        connectionIs("Garden", 2);
        type("Barn", "straw", "aa:bb:cc:dd:ee:01");
        systemReports("Barn", 5, NetworkInfo.State.CONNECTED);
        assertEquals(1, DaoProvider.getAppModeDao().loadAll().size());
        assertEquals("straw", DaoProvider.getAppModeDao().loadAll().get(0).wifiPwd);

        // a network left pending when the screen closes is not saved when another one connects
        tap(main, R.id.mlAddWifi);
        ActivityController<AddNewWifiActivity> left = Robolectric.buildActivity(AddNewWifiActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        screen = left.get();
        type("Loft", "tiles", "aa:bb:cc:dd:ee:03");
        left.pause().stop().destroy();
        systemReports("Garden", 2, NetworkInfo.State.CONNECTED);
        assertEquals(1, DaoProvider.getAppModeDao().loadAll().size());
    }
}
