/*
 * Reacts to integer events about scan-list connections. Code 291 clears the isLink flag on every
 * scanned item and redraws the list. Code 293 refreshes the activity's item and then dismisses the
 * Wi-Fi dialog if it is open. Every other code is ignored.
 */
package app.ui.handler;

import app.model.AppMode;

import com.app.three.gui.WifiScanListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanEventHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WifiScanListActivity activity;

    public ScanEventHandler(WifiScanListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object num) {
        invoke(((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int event) {
        if (event != 291) {
            if (event == 293) {
                // The item is refreshed before the dialog closes, and this happens whether or not
                // the dialog is showing.
                WifiScanListActivity.refreshItem(this.activity);
                if (this.activity.getWifiDialog().isShowing()) {
                    this.activity.getWifiDialog().dismiss();
                    return;
                }
                return;
            }
            return;
        }
        BaseQuickAdapter adapterScan = activity.adapterScan;
        if (adapterScan == null) {
            // Throws when adapterScan was never set, before any item is changed.
            Intrinsics.throwUninitializedPropertyAccessException("adapterScan");
            throw null;
        }
        Iterator<AppMode> it = adapterScan.getData().iterator();
        while (it.hasNext()) {
            it.next().isLink = false;
        }
        // Every row may have changed, so the whole list is redrawn rather than single items.
        adapterScan.notifyDataSetChanged();
    }
}
