package app.ui.handler;

import app.ads.NativeAdManager;

/**
 * Shared runnable for the language list. It starts a native ad load, passing null as the argument.
 */
public final class LanguagePostRunnable implements Runnable {
    public static final LanguagePostRunnable INSTANCE = new LanguagePostRunnable();

    @Override
    public final void run() {
        NativeAdManager.INSTANCE.loadAd(null);
    }
}
