/*
 * Walks the start from splash through privacy to the main screen, building each activity from the
 * intent the previous one started. It then checks two returns: back from the password library, and
 * the whole app coming back to the foreground while an ad screen is open. Screens are paused,
 * stopped and destroyed in the order Android would use, because the foreground check depends on
 * when the last screen stops.
 */
package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.startup.InitializationProvider;

import com.app.three.base.AppContext;
import com.app.three.gui.MainActivity;
import com.app.three.gui.PrivacyActivity;
import com.app.three.gui.SplashActivity;
import com.app.three.gui.WifiPassLibActivity;
import com.facebook.ads.AudienceNetworkActivity;
import com.threewifi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Back from inner screens, and the app brought back to the foreground. */
public class ReturnJobTest extends AppTest {
    @Test
    public void returningToTheForegroundOpensTheSplashAndFinishesAnAdLeftOpen() {
        // Runs the androidx.startup initializers, which the manifest's provider would run at
        // process start.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null, 10000);
        ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        tap(privacy.get(), R.id.tvGo);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(privacy.get()).getNextStartedActivity()).setup();
        privacy.pause().stop().destroy();

        tap(main.get(), R.id.mlPwdLib);
        main.pause().stop();
        ActivityController<WifiPassLibActivity> inner = Robolectric.buildActivity(WifiPassLibActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        inner.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(inner.get().isFinishing());
        // Going back from an inner screen leaves launchCount at 1.
        assertEquals(1, AppContext.getInstance().launchCount);
        main.restart().resume();
        inner.pause().stop().destroy();

        ActivityController<AudienceNetworkActivity> ad = Robolectric.buildActivity(AudienceNetworkActivity.class).setup();
        // Drains every start recorded on the application, so the intent read at the end can only
        // come from the return.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        main.pause().stop();
        // Once both screens are stopped, the ad screen must be finishing.
        ad.pause().stop();
        assertTrue(ad.get().isFinishing());
        // the process counts as stopped 700 ms after its last screen stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart();
        idle();
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), again.getComponent().getClassName());
    }
}
