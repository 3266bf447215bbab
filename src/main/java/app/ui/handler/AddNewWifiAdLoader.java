package app.ui.handler;

import android.view.View;
import android.widget.RelativeLayout;

import app.ads.NativeAdManager;

import com.app.three.gui.AddNewWifiActivity;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for the add-Wi-Fi screen. It shows any banner already held, requests another ad, then
 * swaps the loading view for the Wi-Fi form.
 */
public final class AddNewWifiAdLoader extends Lambda implements Function0 {
    public final AddNewWifiActivity activity;

    public AddNewWifiAdLoader(AddNewWifiActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void loadAd() {
        NativeAdManager adManager = NativeAdManager.INSTANCE;
        NativeBannerAd ad = NativeAdManager.takeLoadedAd(adManager, null, 1);
        // Show the banner only when one has already been loaded
        if (ad != null && ad.isAdLoaded()) {
            // The banner is kept on the activity as well as rendered 120 high into layoutNative,
            // which is then made visible.
            activity.nativeAd = ad;
            View view = NativeBannerAdView.render(activity.getApplicationContext(), ad,
                    NativeBannerAdView.Type.HEIGHT_120);
            int layoutNative = com.app.three.R.id.layoutNative;
            ((RelativeLayout) activity.findViewById(layoutNative)).addView(view);
            activity.findViewById(layoutNative).setVisibility(View.VISIBLE);
        }
        // Another load is requested whether or not a banner was shown. Afterwards the form is
        // always visible and the loading view gone, even with no ad.
        adManager.loadAd(null);
        this.activity.findViewById(com.app.three.R.id.linearWifi).setVisibility(View.VISIBLE);
        this.activity.findViewById(com.app.three.R.id.rlLoading).setVisibility(View.GONE);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        loadAd();
        return Unit.INSTANCE;
    }
}
