/*
 * Follows the first start from splash to the privacy screen and on to main. It then builds the
 * privacy screen again to check the text and the back-key path of a later visit.
 */
package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.app.three.gui.MainActivity;
import com.app.three.gui.PrivacyActivity;
import com.app.three.gui.SplashActivity;
import com.threewifi.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The splash, the privacy screen, then the main screen. */
public class StartJobTest extends AppTest {
    @Test
    public void splashGoesOnToPrivacyThenMainWithNoAdAnswer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits up to 10000 until the splash has started a next screen, since it may do so after
        // setup returns.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000);
        PrivacyActivity privacy = opened(splash, PrivacyActivity.class);
        assertEquals(app.getString(R.string.privacy_text), ((TextView) privacy.findViewById(R.id.tvTip)).getText().toString());
        tap(privacy, R.id.ivBg);
        assertNotNull(opened(privacy, MainActivity.class));

        // A second visit shows welcome_back instead of privacy_text, and back leads to main just
        // as the tap did.
        PrivacyActivity again = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(app.getString(R.string.welcome_back), ((TextView) again.findViewById(R.id.tvTip)).getText().toString());
        again.onBackPressed();
        assertNotNull(opened(again, MainActivity.class));
    }
}
