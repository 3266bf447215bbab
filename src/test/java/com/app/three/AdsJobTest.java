package com.app.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;

import com.app.three.base.AppContext;
import com.app.three.gui.AddNewWifiActivity;
import com.app.three.gui.MainActivity;
import com.facebook.ads.AdStandIn;
import com.facebook.ads.AudienceNetworkActivity;
import com.threewifi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Banners and interstitials, through the ad stand-in. */
public class AdsJobTest extends AppTest {
    private static String banner(android.app.Activity screen) {
        RelativeLayout slot = screen.findViewById(R.id.layoutNative);
        return slot.getVisibility() == View.VISIBLE && slot.getChildCount() == 1 ? ((TextView) slot.getChildAt(0)).getText().toString() : "";
    }

    private ActivityController<MainActivity> main;

    private AddNewWifiActivity visitAddScreen() {
        tap(main.get(), R.id.mlAddWifi);
        main.pause().stop();
        AddNewWifiActivity add = opened(main.get(), AddNewWifiActivity.class);
        idle();
        add.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.restart().resume();
        return add;
    }

    @Test
    public void installedFromTheStoreBannersAndAnInterstitialShow() {
        AppContext.getInstance().fromPlayStore = true;
        AdStandIn.fill = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("Ad", banner(visitAddScreen()));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.adLoading).getVisibility());
        waitUntil(() -> main.get().findViewById(R.id.adLoading).getVisibility() == View.GONE, 3000);
        assertEquals(AudienceNetworkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ad", banner(main.get()));
    }

    @Test
    public void nothingIsRequestedUnlessInstalledFromTheStore() {
        AdStandIn.fill = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals("", banner(visitAddScreen()));
        assertTrue(NativeAdManager.adPool.isEmpty());
        assertTrue(InterstitialAdManager.getInstance().loadedAds.isEmpty());
        assertEquals(View.GONE, main.get().findViewById(R.id.adLoading).getVisibility());
    }
}
