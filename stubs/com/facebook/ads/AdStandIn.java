/*
 * Stand-in for the ad SDK (com.facebook.ads), an ad service that can't run here: the SDK loads its
 * code from a dex file at run time. No ad network is reached. Every load answers through its
 * listener on the main looper, with an error unless a test has set fill, which makes loads succeed.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    /** Set only by a test's own call: loads then succeed instead of failing. */
    public static boolean fill = false;

    private AdStandIn() {
    }

    static void answer(final Ad ad, final AdListener listener, final Runnable onFilled) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    onFilled.run();
                    if (listener != null) {
                        listener.onAdLoaded(ad);
                    }
                } else if (listener != null) {
                    listener.onError(ad, new AdError(1001, "No fill: no ad network here"));
                }
            }
        });
    }
}
