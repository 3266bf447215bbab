/*
 * Handles taps on whole scan-list rows. It reads the AppMode at the tapped position from the
 * activity's adapterScan and calls connectWifi only for viewType 7; other rows do nothing.
 * Child-view clicks go through ScanItemClickListener, which uses identical logic.
 */
package app.ui.handler;

import android.view.View;

import app.model.AppMode;

import com.app.three.gui.WifiScanListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ScanItemTapHandler implements OnItemClickListener {
    public final WifiScanListActivity activity;

    public ScanItemTapHandler(WifiScanListActivity activity) {
        this.activity = activity;
    }

    @Override // OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Null arguments throw, although the row is read from activity.adapterScan rather than
        // from the adapter passed in.
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // Throws if adapterScan was never set. Position indexes its data list directly, with no range
        // check.
        BaseQuickAdapter adapterScan = activity.adapterScan;
        if (adapterScan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterScan");
            throw null;
        }
        AppMode appMode = (AppMode) adapterScan.getData().get(position);
        // Any viewType other than 7 is ignored.
        if (appMode.viewType == 7) {
            activity.connectWifi(appMode);
        }
    }
}
