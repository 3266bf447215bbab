/*
 * Taps each main-screen tile in turn and reads the intent it started from the activity's shadow,
 * pairing the tiles array with the screens array by index. The rate tile and the back key come
 * last, since one opens a dialog and the other finishes the activity rather than starting a
 * screen.
 */
package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.app.three.gui.AddNewWifiActivity;
import com.app.three.gui.LanguageActivity;
import com.app.three.gui.MainActivity;
import com.app.three.gui.WifiHistoryActivity;
import com.app.three.gui.WifiPassLibActivity;
import com.app.three.gui.WifiScanListActivity;
import com.threewifi.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The eight tiles of the main screen, and back leaving the app. */
public class MainScreenJobTest extends AppTest {
    @Test
    public void eachTileOpensItsScreenAndBackLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(app.getString(R.string.main_scan_wifi), ((TextView) main.findViewById(R.id.mlScanWifi).findViewById(R.id.tvText)).getText().toString());
        // Both arrays must keep the same length and order. A null entry means the tile opens the
        // system tether settings instead of an app screen, as the hotspot tile does.
        int[] tiles = {R.id.mlScanWifi, R.id.mlAddWifi, R.id.mlPwdLib, R.id.mlHistory, R.id.mlLanguage, R.id.mlQrCode, R.id.mlHotspot};
        Class<?>[] screens = {WifiScanListActivity.class, AddNewWifiActivity.class, WifiPassLibActivity.class,
                WifiHistoryActivity.class, LanguageActivity.class, CaptureActivity.class, null};
        for (int i = 0; i < tiles.length; i++) {
            tap(main, tiles[i]);
            // getNextStartedActivity removes the intent it returns, so each tap's intent is read
            // before the next tap and none is left over.
            Intent started = shadowOf(main).getNextStartedActivity();
            String expected = screens[i] == null ? "com.android.settings.Settings$TetherSettingsActivity" : screens[i].getName();
            assertEquals(expected, started.getComponent().getClassName());
        }
        tap(main, R.id.mlRate);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // onKeyDown is called directly with a back key-down event. The check needs both the
        // exitRequested flag and the activity finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.exitRequested && main.isFinishing());
    }
}
