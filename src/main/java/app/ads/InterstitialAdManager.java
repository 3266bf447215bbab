package app.ads;

import android.app.Activity;
import android.util.Log;

import com.app.three.admg.ActStartManager;
import com.app.three.base.AppContext;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import f.m;
import f.o.e_2;
import f.s.b.l;
import f.s.c.n;
import f.s.c.s;
import f.v.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads interstitial ads one request at a time; loadedAds holds ads that finished loading.
 */
public final class InterstitialAdManager {
    public static final Companion companion = new Companion(null);
    public static final f.c_2<InterstitialAdManager> lazyInstance = d.v.a.h0(InstanceFactory.INSTANCE);

    public f.s.b.a<m> onDisplayed;
    public l<? super Boolean, m> onResult;
    public final String tag;
    public final ArrayList<InterstitialAd> loadedAds;
    public final List<String> placementIds;
    public int failCount;

    public InterstitialAdManager() {
        String simpleName = InterstitialAdManager.class.getSimpleName();
        this.tag = simpleName;
        this.loadedAds = new ArrayList<>();
        this.placementIds = e_2.k(new String[]{"INTERSTITIAL_PLACEMENT_ID_1", "INTERSTITIAL_PLACEMENT_ID_2", "INTERSTITIAL_PLACEMENT_ID_3", "INTERSTITIAL_PLACEMENT_ID_4"});
    }

    // default-argument entry point: always loads without a callback
    public static void loadAdDefault(InterstitialAdManager instance, l callback, int mask){
        instance.loadAd(null);
    }
    public final void loadAd(l<? super Boolean, m> onResult) {
       // Unlike the native manager, showAd must equal 1 and adInterstitial must be 1, and
       // failCount counts per instance. Any unmet condition reports false at once.
       if(AppContext.getInstance().apiInfo.showAd==1&&failCount<2&& AppContext.getInstance().fromPlayStore&&AppContext.getInstance().apiInfo.adInterstitial==1) {
           // An ad that already loaded is reported as success without a new request.
           if (!this.loadedAds.isEmpty()) {
               if (onResult != null) {
                   onResult.invoke(true);
               }
           } else {
               // Replaces any earlier pending callback, so only the latest caller hears how this
               // request ends.
               this.onResult = onResult;
               // Placement IDs are used without repeat until all four are taken, then the list is
               // refilled.
               if (this.placementIds.isEmpty()) {
                   this.placementIds.addAll(e_2.k(new String[]{"INTERSTITIAL_PLACEMENT_ID_1", "INTERSTITIAL_PLACEMENT_ID_2", "INTERSTITIAL_PLACEMENT_ID_3", "INTERSTITIAL_PLACEMENT_ID_4"}));
               }
               int index = f.t.c_2.Default.nextInt(0, this.placementIds.size());;
               String remove = "INTERSTITIAL_PLACEMENT_ID_1";
               String pid;
               if (index < this.placementIds.size()) {
                   pid = this.placementIds.remove(index);
               } else {
                   pid = remove;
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
               interstitialAd.loadAd(adConfig);
           }

       }else {
           if (onResult != null) {
               onResult.invoke(false);
           }
       }
    }


    public static final class Companion {
        public static final f_2<Object>[] propertyDelegates = new f_2[]{new n(s.a(Companion.class), "FULL_MANAGE", "getFULL_MANAGE()Lcom/app/three/admg/FullManage;")};

        public Companion() {
        }

        public Companion(f.s.c.f_2 f_2) {
        }

        /**
         * Returns the single instance held by lazyInstance, built by InstanceFactory on first use.
         */
        public final InterstitialAdManager getInstance() {
            return InterstitialAdManager.lazyInstance.getValue();
        }
    }

    /**
     * Inner class: reads and updates the enclosing manager's loadedAds, onResult, failCount and
     * onDisplayed.
     */
    public final class InterstitialCallback implements InterstitialAdListener {
        public com.facebook.ads.InterstitialAd ad;

        public InterstitialCallback(InterstitialAd interstitialAd) {
            ad = interstitialAd;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // onResult is kept after a success, unlike onError, which clears it.
            loadedAds.add(this.ad);
            if (onResult != null) {
                l<? super Boolean, m> callback = onResult;
                callback.invoke(true);
            }
            Log.e(tag, "full onAdLoaded");
        }

        @Override
        public void onAdClicked(Ad ad){
            Log.e(tag, "full onAdClicked");
            // Here ad is the listener parameter, which shadows the field.
            if(ad!=null) {
                ad.destroy();
            }
            // A click also finishes the activity tracked by ActStartManager and drops that
            // reference.
            ActStartManager manager = ActStartManager.Companion.getInstance();
            Activity currentActivity = manager.currentActivity;
            if (currentActivity != null) {
                currentActivity.finish();
            }
            manager.currentActivity = null;
        }
        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(tag, "full onError");
            // Two errors on this instance stop further requests from loadAd.
            failCount++;
            if(ad!=null) {
                ad.destroy();
            }
            if (onResult != null) {
                l<? super Boolean, m> callback = onResult;
                callback.invoke(false);
            }
            // Cleared so each failure reaches its caller once.
            onResult = null;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // onDisplayed is one-shot: it is cleared after the first display.
            if (onDisplayed != null) {
                f.s.b.a<m> callback = onDisplayed;
                callback.invoke();
            }
            onDisplayed = null;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
        }

    }
}
