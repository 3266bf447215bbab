/*
 * Receives an AppMode and always stores it as the activity's selectedItem. Only when that item is
 * linked does it also close any open Wi-Fi dialog and refresh the activity's item.
 */
package app.ui.handler;

import app.model.AppMode;

import com.app.three.gui.WifiScanListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanModeObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WifiScanListActivity activity;

    public ScanModeObserver(WifiScanListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object appMode) {
        invoke((AppMode) appMode);
        return Unit.INSTANCE;
    }

    public final void invoke(AppMode appMode) {
        // A null argument throws, so selectedItem is never set to null here.
        Intrinsics.checkNotNullParameter(appMode, "appMode");
        activity.selectedItem = appMode;
        if (appMode.isLink) {
            if (activity.getWifiDialog().isShowing()) {
                this.activity.getWifiDialog().dismiss();
            }
            // The refresh runs only for linked items, after the dialog has been closed.
            WifiScanListActivity.refreshItem(this.activity);
        }
    }
}
