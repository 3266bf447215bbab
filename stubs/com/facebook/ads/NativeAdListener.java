/* Stand-in for the ad SDK (see AdStandIn): callbacks of a native ad. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
