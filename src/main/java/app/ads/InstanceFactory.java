package app.ads;

import f.s.c.k;

/**
 * Supplies the lazily built InterstitialAdManager; each invoke creates a new one.
 */
public final class InstanceFactory extends k implements f.s.b.a<InterstitialAdManager> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final InterstitialAdManager invoke() {
        return new InterstitialAdManager();
    }
}
