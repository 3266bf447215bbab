/*
 * Each pull-to-refresh asks the activity's scan view model to scan again and passes a fresh
 * WifiScanListLoader for the activity.
 */
package app.ui.handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.three.gui.WifiScanListActivity;

/**
 * Pull-to-refresh on the scan list: scans again and reloads the list.
 */
public final class ScanRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WifiScanListActivity activity;

    public ScanRefreshListener(WifiScanListActivity wifiScanListActivity) {
        this.activity = wifiScanListActivity;
    }

    @Override
    public void onRefresh() {
        // Unlike the scan button, this path neither checks nor sets the scanning flag.
        activity.getScanViewModel().startScan(activity, new WifiScanListLoader(activity));
    }
}
