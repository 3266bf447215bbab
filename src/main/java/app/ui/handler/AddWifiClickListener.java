/*
 * Validates the add-network form and starts a connection through the activity's
 * WifiConnectViewModel. An empty name, or on Android 10 (Q) and later an empty MAC, puts a message
 * in tvTip and stops there. If the typed name equals the currently connected SSID with its quotes
 * removed, a toast says so. Otherwise the loading dialog shows the name, and connect runs with
 * AddNewWifiSelectionHandler as its result handler.
 */
package app.ui.handler;

import android.net.wifi.WifiInfo;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.wifi.WifiConnectViewModel;

import com.app.three.gui.AddNewWifiActivity;
import com.threewifi.R;

import common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddWifiClickListener implements View.OnClickListener {
    public final AddNewWifiActivity activity;
    public AddWifiClickListener(AddNewWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (((EditText)activity.findViewById(com.app.three.R.id.etWifiName)).getText().toString().length() == 0) {
            ((TextView)activity.findViewById(com.app.three.R.id.tvTip)).setText(activity.getString(R.string.wifi_name_no_empty));
            activity.findViewById(com.app.three.R.id.tvTip).setVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (((EditText)activity.findViewById(com.app.three.R.id.etWifiMac)).getText().toString().length() == 0)) {
            ((TextView)activity.findViewById(com.app.three.R.id.tvTip)).setText(activity.getString(R.string.wifi_mac_no_empty));
            activity.findViewById(com.app.three.R.id.tvTip).setVisibility(View.VISIBLE);
        } else {
            WifiInfo info = ((WifiConnectViewModel)activity.viewModel.getValue()).getConnectionInfo();
            String wifiName = ((EditText)activity.findViewById(com.app.three.R.id.etWifiName)).getText().toString();
            String wifiPwd = ((EditText)activity.findViewById(com.app.three.R.id.etWifiPwd)).getText().toString();
            String wifiMac = ((EditText)activity.findViewById(com.app.three.R.id.etWifiMac)).getText().toString();
            // The security type is empty when no password is entered, otherwise "WPA".
            String secType = wifiPwd.length() == 0 ? "" : "WPA";
            // A null connection info or SSID leaves this null; wifiName is non-empty at this
            // point, so the match below fails and connect goes ahead.
            String connectedSsid = null;
            if (info != null) {
                String ssid = info.getSSID();
                if (ssid != null) {
                    // WifiInfo reports an SSID inside double quotes; for example, "Home" in quotes
                    // becomes Home, so it compares with the plain typed name.
                    connectedSsid = StringsKt.replace(ssid, "\"", "", false);
                }
            }
            if (Intrinsics.areEqual(wifiName, connectedSsid)) {
                AppUtils.showToast(activity, activity.getString(R.string.wifi_is_connected));
            } else {
                activity.getLoadingDialog().show();
                activity.getLoadingDialog().setWifiName(wifiName);
                ((WifiConnectViewModel)activity.viewModel.getValue()).connect(wifiName, wifiMac == null ? "" : wifiMac, wifiPwd, secType, new AddNewWifiSelectionHandler(activity));
            }
        }
    }

}
