/*
 * Handles the integer result of a connection attempt started from AddNewWifiActivity. It first
 * closes the activity's loading dialog if it is showing, whatever the result. Only when the code
 * is 293 and a wifiInfo has been chosen does it save that wifiInfo through the app mode DAO and
 * show a success toast.
 */
package app.ui.handler;

import com.app.three.gui.AddNewWifiActivity;
import com.threewifi.R;

import app.db.DaoProvider;

import common.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddNewWifiResultHandler extends Lambda implements Function1 {
    public final AddNewWifiActivity activity;

    public AddNewWifiResultHandler(AddNewWifiActivity activity) {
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
        if (result == 293 && activity.wifiInfo != null) {
            DaoProvider.getAppModeDao().save(activity.wifiInfo);
            AppUtils.showToast(activity, activity.getString(R.string.connection_success));
        }
    }
}
