/* Stand-in for the ad SDK (see AdStandIn): an ad that can be loaded and destroyed. */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdLoaded();

    void destroy();
}
