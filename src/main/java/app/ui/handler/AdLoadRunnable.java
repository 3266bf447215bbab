/*
 * A shared stateless Runnable that asks NativeAdManager to load an ad, passing null as the
 * argument.
 */
package app.ui.handler;

import app.ads.NativeAdManager;

public final class AdLoadRunnable implements Runnable {
    public static final AdLoadRunnable INSTANCE = new AdLoadRunnable();

    @Override
    public final void run() {
        NativeAdManager.INSTANCE.loadAd(null);
    }
}
