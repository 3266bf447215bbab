package app.ui.handler;

import app.ads.NativeAdManager;

import com.app.three.gui.WifiPassLibActivity;

/**
 * Shared runnable that starts a native ad load, passing null as the argument.
 */
public final class AdPreloadRunnable implements Runnable {
    public static final AdPreloadRunnable INSTANCE = new AdPreloadRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        int zero = WifiPassLibActivity.ZERO;
        NativeAdManager.INSTANCE.loadAd(null);
    }
}
