/*
 * Supplies the initializer that InterstitialAdManager's lazy singleton runs to build its instance.
 * Each invoke creates a new manager.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<InterstitialAdManager> implements Function0<InterstitialAdManager> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final InterstitialAdManager invoke() {
        return new InterstitialAdManager();
    }
}
