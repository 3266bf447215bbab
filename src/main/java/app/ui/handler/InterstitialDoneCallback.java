package app.ui.handler;

import android.widget.LinearLayout;

import com.app.three.R;
import com.app.three.gui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the main screen's interstitial is displayed, or at once when none is queued: the
 * loading overlay shown while waiting for it is hidden.
 */
public final class InterstitialDoneCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public InterstitialDoneCallback(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        LinearLayout adLoading = (LinearLayout) activity.findViewById(R.id.adLoading);
        if (adLoading != null) {
            adLoading.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
