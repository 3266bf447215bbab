/*
 * Leaves the main screen for the add-network screen four times and comes back each time. The rate
 * dialog must stay hidden until after the fourth return. Five stars must then store the rating and
 * send the rate tile to the store page. For each visit, the main activity is paused and stopped
 * while the inner screen is open, then restarted and resumed.
 */
package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.RatingBar;

import com.app.three.gui.AddNewWifiActivity;
import com.app.three.gui.MainActivity;
import com.threewifi.R;

import common.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The rate dialog (returns by the back key and by the title bar arrow) and the store page. */
public class RateJobTest extends AppTest {
    @Test
    public void fourthReturnOpensTheDialogAndFiveStarsLeadToTheStore() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        for (int visit = 1; visit <= 4; visit++) {
            assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            tap(main.get(), R.id.mlAddWifi);
            main.pause().stop();
            AddNewWifiActivity inner = opened(main.get(), AddNewWifiActivity.class);
            // Odd visits return by the back key and even ones by the ivBack arrow, so visits 1 and
            // 3 use the key and visits 2 and 4 use the arrow.
            if (visit % 2 == 0) {
                inner.findViewById(R.id.ivBack).performClick();
            } else {
                inner.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            }
            assertTrue(inner.isFinishing());
            main.restart().resume();
        }
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());

        ((RatingBar) rate.findViewById(R.id.rbStar)).setRating(5);
        rate.findViewById(R.id.tvConfirm).performClick();
        assertFalse(rate.isShowing());
        // Confirming closes the dialog and keeps the rating under STAR_KEY. After 5 stars, the
        // rate tile opens the market link instead of the dialog.
        assertEquals(5, AppUtils.getInt("STAR_KEY"));
        tap(main.get(), R.id.mlRate);
        assertEquals("market://details?id=com.threewifi", shadowOf(main.get()).getNextStartedActivity().getData().toString());
    }
}
