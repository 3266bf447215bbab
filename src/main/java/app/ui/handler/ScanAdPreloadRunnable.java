/*
 * Shared, stateless Runnable that asks the shared NativeAdManager to load another ad whenever it
 * runs.
 */
package app.ui.handler;

import app.ads.NativeAdManager;

public final class ScanAdPreloadRunnable implements Runnable {
    public static final ScanAdPreloadRunnable INSTANCE = new ScanAdPreloadRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        NativeAdManager.INSTANCE.loadAd(null);
    }
}
