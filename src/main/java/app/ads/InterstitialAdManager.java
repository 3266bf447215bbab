/*
 * Loads Facebook interstitial ads into a queue and shows them on request, through one lazily built
 * shared instance. loadAd checks the remote settings and the failure count, picks an unused
 * placement at random and attaches an InterstitialCallback. That callback queues the ad once it
 * loads, counts errors and reports through the onResult field that loadAd stored.
 * showInterAdIfExists stores onDisplayed, which the callback runs when the ad appears.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.app.three.admg.ActStartManager;
import com.app.three.base.AppContext;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

public final class InterstitialAdManager {
    public static final Companion Companion = new Companion(null);
    /**
     * The first getInstance call builds the manager through InstanceFactory. Kotlin's default lazy
     * is synchronized, so all callers share one manager.
     */
    public static final Lazy<InterstitialAdManager> lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);

    public Function0<Unit> onDisplayed;
    /**
     * Set by loadAd for the pending request. onError clears it, while onAdLoaded leaves it set.
     */
    public Function1<? super Boolean, Unit> onResult;
    public final String tag;
    public final ArrayList<InterstitialAd> loadedAds;
    /**
     * Holds the placements not yet used in the current round. loadAd removes one per request and
     * refills the list once all four are taken.
     */
    public final List<String> placementIds;
    public int failCount;

    public InterstitialAdManager() {
        this.tag = InterstitialAdManager.class.getSimpleName();
        this.loadedAds = new ArrayList<>();
        this.placementIds = CollectionsKt.mutableListOf(new String[]{"INTERSTITIAL_PLACEMENT_ID_1", "INTERSTITIAL_PLACEMENT_ID_2", "INTERSTITIAL_PLACEMENT_ID_3", "INTERSTITIAL_PLACEMENT_ID_4"});
    }

    // default-argument entry point: always loads without a callback
    public static void loadAdDefault(InterstitialAdManager instance, Function1 callback, int mask){
        instance.loadAd(null);
    }
    public final void loadAd(Function1<? super Boolean, Unit> onResult) {
       // All four conditions must hold. Otherwise the caller gets false at once, and after two
       // load errors no further request is made.
       if(AppContext.getInstance().apiInfo.showAd==1&&failCount<2&& AppContext.getInstance().fromPlayStore&&AppContext.getInstance().apiInfo.adInterstitial==1) {
           // A queued ad already satisfies the request, so true is reported without starting
           // another load.
           if (!this.loadedAds.isEmpty()) {
               if (onResult != null) {
                   onResult.invoke(true);
               }
           } else {
               // This replaces any earlier callback, so if two loads overlap, both results go to
               // the latest caller.
               this.onResult = onResult;
               if (this.placementIds.isEmpty()) {
                   this.placementIds.addAll(CollectionsKt.mutableListOf(new String[]{"INTERSTITIAL_PLACEMENT_ID_1", "INTERSTITIAL_PLACEMENT_ID_2", "INTERSTITIAL_PLACEMENT_ID_3", "INTERSTITIAL_PLACEMENT_ID_4"}));
               }
               // With three ids left, index is 0, 1 or 2. The chosen id is removed, leaving two,
               // so each id is used once before the refill above.
               int index = Random.Default.nextInt(0, this.placementIds.size());
               String pid;
               if (index < this.placementIds.size()) {
                   pid = this.placementIds.remove(index);
               } else {
                   pid = "INTERSTITIAL_PLACEMENT_ID_1";
               }
               InterstitialAd interstitialAd = new InterstitialAd(AppContext.getInstance(), pid);
               InterstitialCallback listener = new InterstitialCallback(interstitialAd);
               InterstitialAd.InterstitialLoadAdConfig adConfig = null;
               InterstitialAd.InterstitialAdLoadConfigBuilder adConfigBuilder = interstitialAd.buildLoadAdConfig();
               if (adConfigBuilder != null) {
                   InterstitialAd.InterstitialAdLoadConfigBuilder withAdListenerBuilder =
                           adConfigBuilder.withAdListener(listener);
                   if (withAdListenerBuilder != null) {
                       adConfig = withAdListenerBuilder.build();
                   }
               }
               // The result arrives asynchronously through the listener. If either builder step
               // returned null, the ad is still loaded with a null config.
               interstitialAd.loadAd(adConfig);
           }

       }else {
           if (onResult != null) {
               onResult.invoke(false);
           }
       }
    }

    public static InterstitialAdManager getInstance() {
        return Companion.getInstance();
    }

    /**
     * Shows the first queued interstitial once it has loaded, with onDone run when it is
     * displayed; with none ready, onDone runs at once.
     */
    public final void showInterAdIfExists(Function0<Unit> onDone) {
        if (!loadedAds.isEmpty() && loadedAds.get(0).isAdLoaded()) {
            onDisplayed = onDone;
            loadedAds.remove(0).show();
        } else {
            onDone.invoke();
        }
    }

    public static final class Companion {
        public static final KProperty<Object>[] propertyDelegates = new KProperty[]{new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "FULL_MANAGE", "getFULL_MANAGE()Lcom/app/three/admg/FullManage;")};

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final InterstitialAdManager getInstance() {
            return InterstitialAdManager.lazyInstance.getValue();
        }
    }

    /**
     * This is an inner class so its callbacks can update the outer manager's queue, counters and
     * stored callbacks.
     */
    public final class InterstitialCallback implements InterstitialAdListener {
        public com.facebook.ads.InterstitialAd ad;

        public InterstitialCallback(InterstitialAd interstitialAd) {
            ad = interstitialAd;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Queues the ad this callback was built with, not the event's parameter, for
            // showInterAdIfExists.
            loadedAds.add(this.ad);
            if (onResult != null) {
                onResult.invoke(true);
            }
            Log.e(tag, "full onAdLoaded");
        }

        @Override
        public void onAdClicked(Ad ad){
            Log.e(tag, "full onAdClicked");
            if(ad!=null) {
                ad.destroy();
            }
            // After destroying the clicked ad, this finishes the activity ActStartManager
            // currently tracks and clears that reference.
            ActStartManager manager = ActStartManager.Companion.getInstance();
            Activity currentActivity = manager.activity;
            if (currentActivity != null) {
                currentActivity.finish();
            }
            manager.activity = null;
        }
        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(tag, "full onError");
            failCount++;
            if(ad!=null) {
                ad.destroy();
            }
            if (onResult != null) {
                onResult.invoke(false);
            }
            // Cleared so the failed request's caller hears no later result.
            onResult = null;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Runs the callback from showInterAdIfExists once, then clears it.
            if (onDisplayed != null) {
                onDisplayed.invoke();
            }
            onDisplayed = null;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
        }

    }
}
