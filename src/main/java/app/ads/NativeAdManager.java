/*
 * Keeps a static pool of Facebook native banner ads that the list adapters draw from. When
 * settings allow and the pool is empty, loadAd picks a random unused placement, adds a new ad to
 * adPool before it loads and attaches a NativeAdCallback. takeLoadedAd hands out the pool's head
 * only after it has finished loading. NativeAdCallback shares failCount, adPool and
 * pendingCallback, removing failed or clicked ads and counting errors.
 */
package app.ads;

import android.util.Log;

import app.model.ApiInfo;
import com.app.three.base.AppContext;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdManager {
    public static int failCount;
    public static final NativeAdManager INSTANCE = new NativeAdManager();
    public static final List< NativeBannerAd> adPool = new ArrayList<>();
    public static List<String> placementIds = CollectionsKt.mutableListOf(new String[]{"NATIVE_PLACEMENT_ID_1", "NATIVE_PLACEMENT_ID_2", "NATIVE_PLACEMENT_ID_3", "NATIVE_PLACEMENT_ID_4"});

    public static Function0<Unit> pendingCallback;
    /**
     * The apiInfo reference is read once, when the class initializes, so a later replacement of
     * AppContext's apiInfo object is not seen here.
     */
    public static ApiInfo settings=AppContext.getInstance().apiInfo;

    // returns the first pooled ad if it has finished loading, otherwise null
    public static NativeBannerAd takeLoadedAd(NativeAdManager manager, Function0<Unit> callback, int mask) {
        // pendingCallback is cleared on every take, and the arguments do not affect the result.
        pendingCallback = null;
        return !adPool.isEmpty() && adPool.get(0).isAdLoaded()
                ? adPool.remove(0)
                : null;
    }


    public static void loadAd(Function0<Unit> onResult) {
        Log.e("FBNative", "size " + adPool.size());
        // The ad joins adPool before it loads, so the pool stays non-empty while a load runs, and
        // this check also blocks a second request.
        if (AppContext.getInstance().fromPlayStore && failCount < 2 && adPool.isEmpty()&&settings.showAd!=0) {
            AppContext context = AppContext.getInstance();
            if (placementIds.isEmpty()) {
                placementIds.addAll(CollectionsKt.mutableListOf(new String[]{"NATIVE_PLACEMENT_ID_1", "NATIVE_PLACEMENT_ID_2", "NATIVE_PLACEMENT_ID_3", "NATIVE_PLACEMENT_ID_4"}));
            }
            // With four ids, index is 0 to 3. The chosen id is removed, so each id is used once
            // before the list is refilled.
            int index = Random.Default.nextInt(0, placementIds.size());
            Log.e("AdIndex_native", "index = " + index + " --- size = " + placementIds.size());
            String pid;
            if (index < placementIds.size()) {
                pid = placementIds.remove(index);
            } else {
                pid = placementIds.remove(0);
            }
            NativeBannerAd nativeAd = new NativeBannerAd(context, pid);


            adPool.add(nativeAd);
            NativeAdCallback listener = new NativeAdCallback(nativeAd, onResult);
            NativeAdBase.NativeAdLoadConfigBuilder adConfigBuilder = nativeAd.buildLoadAdConfig();
            NativeAdBase.NativeLoadAdConfig adConfig = null;
            if (adConfigBuilder != null) {
                NativeAdBase.NativeAdLoadConfigBuilder withAdListenerBuilder =
                        adConfigBuilder.withAdListener(listener);
                if (withAdListenerBuilder != null) {
                    adConfig = withAdListenerBuilder.build();
                }
            }
            nativeAd.loadAd(adConfig);
        } else {
            // When no load starts, onResult still runs so the caller is not left waiting.
            if (onResult != null) {
                onResult.invoke();
            }
        }
    }
}
