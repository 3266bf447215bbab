package app.ui.handler;

import com.app.three.gui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the main screen's interstitial is displayed, or at once when none is queued. The
 * loading overlay is hidden by InterstitialRunnable itself, so nothing else is left to do.
 */
public final class InterstitialDoneCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public InterstitialDoneCallback(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
