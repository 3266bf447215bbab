/*
 * Stand-in for the ad SDK (see AdStandIn): a full-screen ad. Showing a loaded one opens
 * AudienceNetworkActivity and reports it displayed.
 */
package com.facebook.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd extends BaseAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config == null ? null : config.listener;
        load(listener);
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Intent intent = new Intent(context, AudienceNetworkActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Only a listener can be set here, while the SDK's builder also offers withBid and
     * withCacheFlags.
     */
    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
