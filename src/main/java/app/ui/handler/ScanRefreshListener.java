package app.ui.handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.three.gui.WifiScanListActivity;

/**
 * Holds the scan list activity for pull-to-refresh and declares no callback body of its own.
 */
public final class ScanRefreshListener implements SwipeRefreshLayout.h_2 {
    public final WifiScanListActivity activity;

    public ScanRefreshListener(WifiScanListActivity wifiScanListActivity) {
        this.activity = wifiScanListActivity;
    }
}
