/*
 * Connects to a scanned network once a password has been typed. invoke shows the activity's
 * connecting dialog titled with the scan result's SSID. It then asks the scan view model to
 * connect by SSID and BSSID, with ConnectResultCallback handling the returned AppMode.
 */
package app.ui.handler;

import app.login.ui.ConnectingDialog;

import app.model.AppMode;

import app.wifi.WifiConnectViewModel;

import com.app.three.gui.WifiScanListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WifiConnectLambda extends Lambda implements Function1 {
    public final WifiScanListActivity activity;
    public final AppMode item;

    public WifiConnectLambda(WifiScanListActivity activity, AppMode item) {
        super(1);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public Object invoke(Object value) {
        // The untyped Function1 entry point casts its argument to String, so the caller must pass
        // the password as a String.
        this.invoke((String)value);
        return Unit.INSTANCE;
    }

    public final void invoke(String pwd) {
        activity.getWifiDialog().show();
        ConnectingDialog dialog = this.activity.getWifiDialog();
        // The same SSID fills both the dialog title and the network name passed to connect.
        String ssid = this.item.scanResult.SSID;
        dialog.setWifiName(ssid);
        WifiConnectViewModel viewModel = this.activity.getScanViewModel();
        String wifiName = this.item.scanResult.SSID;
        String wifiMac = this.item.scanResult.BSSID;
        // The security type is always "WPA" here, as a password was typed.
        viewModel.connect(wifiName, wifiMac, pwd, "WPA", new ConnectResultCallback(this.activity));
    }

    // Keeps the connect result and, once linked, closes the dialog and continues.
    public static final class ConnectResultCallback extends Lambda implements Function1 {
        public final WifiScanListActivity activity;

        public ConnectResultCallback(WifiScanListActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Object invoke(Object value) {
            this.invoke((AppMode)value);
            return Unit.INSTANCE;
        }

        public final void invoke(AppMode appMode) {
            activity.selectedItem = appMode;
            // A result that is not linked leaves the dialog open and the item unrefreshed,
            // although selectedItem is still replaced.
            if (appMode.isLink) {
                if (activity.getWifiDialog().isShowing()) {
                    this.activity.getWifiDialog().dismiss();
                }
                WifiScanListActivity.refreshItem(this.activity);
            }
        }
    }

}
