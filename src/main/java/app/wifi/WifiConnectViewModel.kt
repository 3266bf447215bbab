/*
 * Joins a Wi-Fi network given by SSID, BSSID and password, then passes an AppMode record for it to
 * the caller. On Android 10 and later it files a ConnectivityManager network request built from a
 * WifiNetworkSpecifier. On older versions it adds a WifiConfiguration through WifiManager and
 * reconnects. Both paths look up the stored record by SSID through the DAO, or build a new one,
 * before calling onConnected. Scanning runs only after the runtime location permission has been
 * granted.
 */
package app.wifi

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.PatternMatcher
import app.db.DaoProvider
import app.model.AppMode
import com.app.three.base.AppContext
import com.app.three.db.AppModeDao
import common.util.AppUtils
import com.threewifi.R
import androidx.lifecycle.ViewModel
import com.yanzhenjie.permission.runtime.Runtime
import com.yanzhenjie.permission.source.ActivitySource

class WifiConnectViewModel : ViewModel() {
    val wifiManager = AppContext.getInstance().applicationContext.getSystemService(
        Context.WIFI_SERVICE
    ) as WifiManager
    /**
     * Holds the callback of the latest network request; each connect call on Android 10 or later
     * replaces it.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    val connectionInfo: WifiInfo?
        get() = wifiManager.connectionInfo

    // Returns the stored record for this SSID with updated credentials, or a new unsaved one
    private fun findOrCreateWifiRecord(
        ssid: String,
        password: String,
        bssid: String,
        networkId: Long?,
    ): AppMode {
        // unique() expects at most one stored row per WifiName.
        val appMode = DaoProvider.getAppModeDao().queryBuilder()
            .where(AppModeDao.Properties.WifiName.eq(ssid))
            .unique()
        if (appMode != null) {
            // An empty bssid leaves the stored MAC unchanged, but the password is always
            // overwritten.
            if (bssid.isNotEmpty()) {
                appMode.wifiMac = bssid
            }
            appMode.wifiPwd = password
            return appMode
        }
        val record = AppMode()
        // The networkId argument is applied only to new records; a record that already exists
        // keeps its own.
        networkId?.let { record.networkId = it }
        if (record.wifiMac.isNullOrEmpty()) {
            record.wifiMac = bssid
        }
        record.wifiName = ssid
        record.wifiPwd = password
        record.linkDate = System.currentTimeMillis()
        // A new record starts with the current time as its link date and zeroed share counters.
        record.shareCount = 0
        record.shareDate = 0L
        return record
    }

    fun connect(
        ssid: String,
        bssid: String,
        password: String,
        securityType: String?,
        onConnected: (AppMode) -> Unit,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only WPA uses an exact SSID, BSSID and WPA2 passphrase. Any other type, WEP
            // included, falls through to the pattern request, which carries no password.
            if (securityType == "WPA") {
                try {
                    val request = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                        .setNetworkSpecifier(
                            (WifiNetworkSpecifier.Builder().apply {
                                setSsid(ssid)
                                setWpa2Passphrase(password)
                                // MacAddress.fromString throws IllegalArgumentException on an
                                // empty or malformed bssid, so the catch below shows the failure
                                // toast and onConnected is not called.
                                setBssid(MacAddress.fromString(bssid))
                            }).build()
                        ).build()
                    val connectivityManager = AppContext.getInstance().getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    // The callback is kept in the field so that the same object is the one handed
                    // to requestNetwork.
                    this.networkCallback = SpecifierNetworkCallback()
                    val record = findOrCreateWifiRecord(ssid, password, bssid, 0L)
                    this.networkCallback?.let { callback ->
                        connectivityManager.requestNetwork(request, callback)
                    }
                    // requestNetwork only files the request and the callback learns the outcome
                    // later, so onConnected receives the record at the time of filing.
                    onConnected(record)
                    return
                } catch (e: Exception) {
                    AppUtils.showToast(
                        AppContext.getInstance(),
                        AppContext.getInstance().getString(R.string.connection_failed)
                    )
                    return
                }
            }
            try {
                // Removing the INTERNET capability lets networks without internet access match.
                // The literal SSID pattern and the all-ones BSSID mask require exact matches on
                // both.
                val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(
                        WifiNetworkSpecifier.Builder()
                            .setSsidPattern(
                                PatternMatcher(
                                    ssid,
                                    PatternMatcher.PATTERN_LITERAL
                                )
                            )
                            .setBssidPattern(
                                MacAddress.fromString(bssid), MacAddress.BROADCAST_ADDRESS
                            )
                            .build()
                    )
                    .build()
                this.networkCallback =
                    PatternNetworkCallback()
                val connectivityManager = AppContext.getInstance().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                // The networkId is passed as 0 here because the specifier path does not add a
                // saved configuration.
                val record = findOrCreateWifiRecord(ssid, password, bssid, 0L)
                this.networkCallback?.let { callback ->
                    connectivityManager.requestNetwork(request, callback)
                }
                onConnected(record)
                return
            } catch (e: Exception) {
                AppUtils.showToast(
                    AppContext.getInstance(),
                    AppContext.getInstance().getString(R.string.connection_failed)
                )
                return
            }
        }
        // WifiConfiguration expects a quoted SSID, so MyNet becomes "MyNet" with the quotes
        // included; the comparisons below use the same quoted form.
        val quotedSsid = String.format("\"%s\"", ssid)
        val wifiConfig = WifiConfiguration()
        wifiConfig.SSID = quotedSsid
        when (securityType) {
            "WEP" -> {
                // The quoted key is the ASCII form of a WEP key, placed in slot 0 as the key to
                // transmit with.
                wifiConfig.wepKeys[0] = String.format("\"%s\"", password)
                wifiConfig.wepTxKeyIndex = 0
                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            }

            "WPA" -> wifiConfig.preSharedKey = String.format(
                "\"%s\"",
                password
            )

            else -> wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }
        // addNetwork returns -1 on failure. The loop then replaces that value with the id of any
        // saved network whose SSID matches, and the last match wins. A null configuredNetworks
        // list skips the loop.
        var networkId = wifiManager.addNetwork(wifiConfig)
        wifiManager.configuredNetworks?.forEach { config ->
            if (config.SSID == quotedSsid) {
                networkId = config.networkId
            }
        }
        val currentConnection = wifiManager.connectionInfo
        // When the device is already on this SSID, the record is marked as linked and no reconnect
        // happens.
        if (currentConnection != null && currentConnection.ssid == quotedSsid) {
            onConnected(findOrCreateWifiRecord(ssid, password, bssid, networkId.toLong()).apply { isLink = true })
            return
        }
        wifiManager.disconnect()
        // Passing true to enableNetwork asks the system to connect to this network, and disables
        // the other saved networks.
        wifiManager.enableNetwork(networkId, true)
        // reconnect reports only whether the request was accepted, not whether the link came up.
        if (wifiManager.reconnect()) {
            onConnected(findOrCreateWifiRecord(ssid, password, bssid, networkId.toLong()))
        } else {
            AppUtils.showToast(
                AppContext.getInstance(),
                AppContext.getInstance().getString(R.string.connection_failed)
            )
        }
    }

    fun requestLocationPermission(activity: Activity?, onGranted: () -> Unit) {
        // Asks for both fine and coarse location. The denied handler and the granted callback are
        // attached before start.
        val request = Runtime(ActivitySource(activity))
            .permission(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        request.onDenied(PermissionDeniedHandler)
        request.onGranted(PermissionGrantedCallback(onGranted))
        request.start()
    }

    // Scans once the location permission is granted, then hands over to onScanned
    fun startScan(activity: Activity, onScanned: () -> Unit) {
        requestLocationPermission(activity) {
            // The result of startScan is not checked, and onScanned runs right after the request
            // is made, before any results arrive.
            wifiManager.startScan()
            onScanned()
        }
    }
}
