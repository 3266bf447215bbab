package app.ui.handler;

/**
 * Single shared instance with no body, so it adds no handling of its own.
 */
public final class NoOpScanListener implements e.c.a.a.a.f.d_2 {
    public static final NoOpScanListener INSTANCE = new NoOpScanListener();
}
