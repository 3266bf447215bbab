/*
 * Shows the first queued interstitial ad while MainActivity is still running, then hides the
 * adLoading view. InterstitialDoneCallback is stored as the manager's onDisplayed hook before
 * show() is called. If the queue is empty or the first ad has not loaded, the callback is invoked
 * at once instead.
 */
package app.ui.handler;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.InterstitialAdManager;

import com.app.three.R;
import com.app.three.gui.MainActivity;
import com.facebook.ads.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialRunnable implements Runnable {
    public final MainActivity activity;
    public InterstitialRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Log.d("ActStartManager", "MainActivity_showInterstitialAd");
        // A finishing activity gets no ad, no callback and no change to the loading view.
        if (!activity.isFinishing()) {
            InterstitialAdManager adManager = InterstitialAdManager.Companion.getInstance();
            Function0<Unit> finishedCallback = new InterstitialDoneCallback(activity);
            if (!adManager.loadedAds.isEmpty()) {
                InterstitialAd ad = adManager.loadedAds.get(0);
                // If the first queued ad has not loaded, nothing is shown and the callback runs
                // at once.
                if (ad.isAdLoaded()) {
                    // The hook is in place before show(), and the shown ad then leaves the queue,
                    // so a later run takes the next ad.
                    adManager.onDisplayed = finishedCallback;
                    ad.show();
                    if (adManager.loadedAds.contains(ad)) {
                        adManager.loadedAds.remove(ad);
                    }
                } else {
                    finishedCallback.invoke();
                }
            } else {
                finishedCallback.invoke();
            }
            LinearLayout linearLayout = activity.findViewById(R.id.adLoading);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
        }
    }
}
