package app.ui.handler;

import android.view.View;

import app.model.AppMode;

import com.app.three.gui.WifiScanListActivity;

import e.c.a.a.a.d_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item click on a scan list row.
 */
public final class ScanItemTapHandler implements e.c.a.a.a.f.c_2 {
    public final WifiScanListActivity activity;

    public ScanItemTapHandler(WifiScanListActivity wifiScanListActivity) {
        this.activity = wifiScanListActivity;
    }

    @Override // e.c.a.a.a.f.c_2
    public final void a(d_2 adapter, View view, int position) {
        WifiScanListActivity wifiScanListActivity = this.activity;
        int defaultFlag = WifiScanListActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(wifiScanListActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // Throws if adapterScan was never set. Position indexes its c list directly, with no range
        // check.
        d_2 adapterScan = wifiScanListActivity.adapterScan;
        if (adapterScan == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterScan");
            throw null;
        }
        AppMode appMode = (AppMode) adapterScan.c.get(position);
        // Only rows of viewType 7 start a connection. Taps on other row types are ignored.
        if (appMode.viewType == 7) {
            wifiScanListActivity.connectWifi(appMode);
        }
    }
}
