/* Stand-in for the ad SDK (see AdStandIn): what the interstitial and the native ad share. */
package com.facebook.ads;

import android.content.Context;

abstract class BaseAd implements Ad {
    final Context context;
    private final String placementId;
    boolean loaded;

    BaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    void load(AdListener listener) {
        AdStandIn.answer(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
