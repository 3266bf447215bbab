/*
 * Handles the integer result of a connection attempt started from MainActivity. It first dismisses
 * the loading dialog if it is showing. Only for code 293, with a scannedWifi present, does it save
 * that scannedWifi through the app mode DAO and show a success toast.
 */
package app.ui.handler;

import com.app.three.gui.MainActivity;
import com.threewifi.R;

import app.db.DaoProvider;

import common.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainConnectionResultHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainConnectionResultHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object num) {
        invoke(((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int result) {
        if (activity.getLoadingDialog().isShowing()) {
            activity.getLoadingDialog().dismiss();
        }
        // 293 is reported when the connection succeeded
        if (result == 293 && activity.scannedWifi != null) {
            DaoProvider.getAppModeDao().save(activity.scannedWifi);
            AppUtils.showToast(activity, activity.getString(R.string.connection_success));
        }
    }
}
