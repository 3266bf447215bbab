package app.ui.handler;

import app.ads.NativeAdManager;

import com.app.three.gui.WifiScanListActivity;

/**
 * Shared runnable for the scan list. It starts a native ad load, passing null as the argument.
 */
public final class ScanAdPreloadRunnable implements Runnable {
    public static final ScanAdPreloadRunnable INSTANCE = new ScanAdPreloadRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int defaultFlag = WifiScanListActivity.defaultFlag;
        NativeAdManager.INSTANCE.loadAd(null);
    }
}
