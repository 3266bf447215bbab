/*
 * Decides whether MainActivity should show its rate dialog. Each passed check writes an
 * error-level log entry, which makes the decision traceable.
 */
package app.ui.handler;

import android.util.Log;

import com.app.three.base.AppContext;
import com.app.three.gui.MainActivity;

import common.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainRateDialogCheck extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainRateDialogCheck(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void checkRate() {
        // The launch count must be exactly 4, so launches 3 and 5 never show the dialog here. The
        // stored STAR_KEY value must also be 0.
        if (AppContext.getInstance().launchCount == 4) {
            Log.e("MainActivity", "showRate");
            if (AppUtils.getInt("STAR_KEY") == 0) {
                Log.e("MainActivity", "isShow");
                // Checking isShowing avoids calling show on a dialog that is already visible.
                if (!activity.getRateDialog().isShowing()) {
                    Log.e("MainActivity", "show");
                    activity.getRateDialog().show();
                }
            }
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        checkRate();
        return Unit.INSTANCE;
    }
}
