/*
 * Shared, stateless Runnable that asks the shared NativeAdManager to start loading another ad.
 */
package app.ui.handler;

import app.ads.NativeAdManager;

public final class AdPreloadRunnable implements Runnable {
    public static final AdPreloadRunnable INSTANCE = new AdPreloadRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        NativeAdManager.INSTANCE.loadAd(null);
    }
}
