/*
 * Listens to one native banner ad's load, error and click events and keeps NativeAdManager's
 * shared pool and failure count in step with them. The ad it was built with, not the event's
 * parameter, is the one it removes from adPool.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeAdCallback implements NativeAdListener {
    public final NativeBannerAd nativeAd;
    public final Function0<Unit> onResult;

    public NativeAdCallback(NativeBannerAd nativeAd, Function0<Unit> onResult) {
        this.nativeAd = nativeAd;
        this.onResult = onResult;
    }
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("FBNative", "onAdClicked");
        // A clicked ad is destroyed, runs any pendingCallback and leaves the pool, so takeLoadedAd
        // cannot return it again.
        nativeAd.destroy();
        nativeAd.unregisterView();
        Function0<Unit> callback = NativeAdManager.pendingCallback;
        if (callback != null) {
            callback.invoke();
        }
        if (!NativeAdManager.adPool.isEmpty()) {
            if (NativeAdManager.adPool.contains(nativeAd)) {
                NativeAdManager.adPool.remove(nativeAd);
                Log.e("FBNative", "onAdClicked_remove");
            }
        }
    }
    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FBNative", "onAdLoaded");
        if (onResult != null) {
            onResult.invoke();
        }
    }
    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("FBNative", "onError" + error.getErrorMessage() + ' ' + (ad == null ? null : ad.getPlacementId()));
        // Errors count toward loadAd's limit of 2 and still run onResult, so a waiting caller goes
        // on without an ad.
        NativeAdManager.failCount++;
        NativeAdManager.adPool.remove(nativeAd);
        if (onResult != null) {
            onResult.invoke();
        }
    }
}
