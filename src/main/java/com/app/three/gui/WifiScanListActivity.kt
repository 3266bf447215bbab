/*
 * Shows nearby Wi-Fi networks and connects to a chosen one. setupContent shows any loaded ads,
 * asks for Wi-Fi to be turned on, lays out the scanning header and list, and registers handler
 * objects that are given this activity. updateScanResults turns a scan into the list: saved
 * AppMode entries are matched by name, the connected network is moved to the top, and an extra row
 * is inserted. connectWifi starts a connection, and refreshItem later checks it against the
 * current connection info, saves it and marks the linked row. selectedItem holds the pending
 * network between those two calls.
 */
package com.app.three.gui

import android.content.Intent
import android.net.wifi.ScanResult
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.three.base.AppContext
import com.app.three.base.WifiBroadcastReceiver
import com.facebook.ads.NativeBannerAdView
import com.threewifi.R
import app.login.ui.ConfirmClickListener
import app.login.ui.ConnectPopupWindow
import app.login.ui.ConnectingDialog
import app.login.ui.ListDividerDecoration
import app.adapter.WifiScanAdapter
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ui.base.BaseActivity
import app.db.DaoProvider
import app.ui.handler.ScanAdPreloadRunnable
import app.ui.handler.ScanButtonClickListener
import app.ui.handler.ScanEventHandler
import app.ui.handler.ScanItemClickListener
import app.ui.handler.ScanItemTapHandler
import app.ui.handler.ScanModeObserver
import app.ui.handler.ScanRefreshListener
import app.ui.handler.SignalLevelComparator
import app.ui.handler.WifiConnectLambda
import app.model.AppMode
import app.util.Dimens
import common.util.AppUtils
import app.wifi.WifiConnectViewModel
import kotlinx.android.synthetic.main.activity_wifi_list.*

class WifiScanListActivity : BaseActivity() {

    // Both the handlers and the companion functions reach this view model through scanViewModel,
    // which only exposes this delegate.
    private val viewModel: WifiConnectViewModel by viewModels()

    @JvmField
    var spinAnimation: Animation? = null
    val scanViewModel: WifiConnectViewModel
        get() = viewModel

    @JvmField
    var scanning = false
    // When false, updateScanResults still shows or hides the list and the empty message but keeps
    // the old list.
    private var resultsEnabled = true // allow scan results to update the list
    // Set by connectWifi's callback and read by refreshItem. Every exit from refreshItem that saw
    // connection info resets it to null.
    @JvmField
    var selectedItem: AppMode? = null
    lateinit var adapterScan:WifiScanAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_wifi_list
    }

    override fun getPageTitle(): String {
        return getString(R.string.title_scanning_wifi)
    }

    // Both are lazy, so the popup and dialog are built on first use, when the activity already
    // exists.
    private val connectPopup by lazy { ConnectPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,this) }
    val wifiDialog by lazy { ConnectingDialog(this) }
    override fun setupContent(savedInstanceState: Bundle?) {
        /**
         * Facebook load ad
         */
        NativeAdManager.takeLoadedAd(NativeAdManager.INSTANCE, null, 1)?.let {ad ->
            if (ad.isAdLoaded) {
                // Rendered only when the ad taken from NativeAdManager reports it is loaded;
                // otherwise layoutNative keeps its default visibility.
                val adView = NativeBannerAdView.render(applicationContext, ad, NativeBannerAdView.Type.HEIGHT_100)
                layoutNative.addView(adView)
                layoutNative.visibility = View.VISIBLE
            }
        }

        /**
         * Show inter ad
         */
        InterstitialAdManager.getInstance().apply {
            showInterAdIfExists{}
        }


        if (!scanViewModel.wifiManager.isWifiEnabled) {
            // On Android 10 and later, apps can no longer switch Wi-Fi on themselves, so the
            // system connectivity panel is opened instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivityForResult(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY),0)
            } else {
                if (!scanViewModel.wifiManager.isWifiEnabled) {
                    scanViewModel.wifiManager.isWifiEnabled = true
                }
            }
        }

        // Margins change only on screens no taller than 1.778 times their width. For example,
        // 1920/1080 is about 1.7777, so it takes the else branch, while 2340/1080 is about 2.17
        // and keeps the layout.
        if (Dimens.height.toFloat() / Dimens.width > 1.778) {
        } else {
            var layoutParams = tvScanning.layoutParams as RelativeLayout.LayoutParams
            // This converts 45 dp to pixels with rounding: at density 3, 45*3+0.5 = 135.5, which
            // becomes 135.
            layoutParams.topMargin = (45 * Dimens.density + .5f).toInt()
            tvScanning.layoutParams = layoutParams
            layoutParams = layoutScanning.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = 0
            layoutScanning.layoutParams = layoutParams
        }
        tvScanning.setOnClickListener(ScanButtonClickListener(this))

        // Pull-to-refresh starts disabled; updateScanResults only resets the refreshing flag and
        // never re-enables it.
        srLayout.isEnabled = false
        adapterScan = WifiScanAdapter(arrayListOf())
        recyclerView.adapter = adapterScan
        recyclerView.layoutManager = LinearLayoutManager(AppContext.instance, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(ListDividerDecoration(AppContext.instance))
        adapterScan.setOnItemClickListener(ScanItemTapHandler(this))
        // Taps on the tvConnect child go to ScanItemClickListener, and taps elsewhere on a row go
        // to ScanItemTapHandler.
        adapterScan.addChildClickViewIds(R.id.tvConnect)
        adapterScan.setOnItemChildClickListener(ScanItemClickListener(this))
        srLayout.setOnRefreshListener(ScanRefreshListener(this))

        // The receiver is a singleton, so it holds this activity through the callback until
        // onDestroy clears it.
        WifiBroadcastReceiver.getInstance().stateCallback = ScanEventHandler(this)

        var layoutParams = ivSpin.layoutParams as RelativeLayout.LayoutParams
        // For these two language codes the spinner is offset from the end edge instead of the
        // start edge, by half the screen width.
        if (AppContext.instance.language == "ur" || AppContext.instance.language == "ar") {
            layoutParams.marginEnd = Dimens.width / 2
        } else {
            layoutParams.marginStart = Dimens.width / 2
        }
        ivSpin.layoutParams = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        WifiBroadcastReceiver.getInstance().stateCallback = null
    }

    fun connectWifi(item: AppMode) {
        // A network counts as encrypted only if its capabilities string contains "WPA"; any other
        // security string takes the open-network path with an empty password.
        val capabilities = item.scanResult!!.capabilities
        if (!capabilities.contains("WPA")) {// unencrypted network
            wifiDialog.show()
            wifiDialog.setWifiName(item.scanResult!!.SSID)
            // The callback stores the result as selectedItem and calls refreshItem only once the
            // item reports isLink; until then the connecting dialog stays up.
            scanViewModel.connect(item.scanResult!!.SSID, item.scanResult!!.BSSID, "", "") {
                selectedItem = it
                if(it.isLink){
                    if(wifiDialog.isShowing) wifiDialog.dismiss()
                    refreshItem(this)
                }
            }
        } else {
            // With no saved password, the popup asks for one; the confirm listener gets the item
            // and continues through WifiConnectLambda. If the popup is already showing, nothing
            // happens.
            if(item.wifiPwd.isNullOrEmpty()){
                if (!connectPopup.isShowing) {
                    connectPopup.tvWifi.text = item.scanResult!!.SSID
                    connectPopup.showAtLocation(window.decorView, Gravity.NO_GRAVITY, 0, 0)
                    connectPopup.tvConfirm.setOnClickListener(ConfirmClickListener(connectPopup, WifiConnectLambda(this,item)))
                }
            }else{
                /**
                 * Connect with the saved password
                 */
                wifiDialog.show()
                wifiDialog.setWifiName(item.scanResult!!.SSID)
                // A saved password is sent with the "WPA" type, and ScanModeObserver receives the
                // result instead of an inline callback.
                scanViewModel.connect(item.scanResult!!.SSID, item.scanResult!!.BSSID, item.wifiPwd, "WPA", ScanModeObserver(this))
            }
        }
    }

    companion object{
        @JvmStatic
        fun refreshItem(activity:WifiScanListActivity){
            // This does nothing unless there is both a pending selectedItem and connection info.
            val info = activity.scanViewModel.connectionInfo
            Log.e("===== refreshItem","$info")
            if (activity.selectedItem != null && info != null) {
                // A negative networkId shows the failure toast. A positive one whose SSID, with
                // quotes stripped, differs from the pending name is dropped silently. A networkId
                // of exactly 0 skips the name check.
                if(info.networkId < 0){
                    val errorString = activity.getString(R.string.connection_failed)
                    AppUtils.showToast(activity,errorString)
                    activity.selectedItem = null
                    return
                }else if (info.networkId > 0 && info.ssid?.replace("\"", "") != activity.selectedItem?.wifiName) {
                    activity.selectedItem = null
                    return
                }
                // The pending item is saved before the list is updated, so the record persists
                // even if no row matches.
                DaoProvider.getAppModeDao().save(
                    activity.selectedItem
                )
                var position = 0
                for ((index, item) in activity.adapterScan.data.withIndex()) {
                    if (item.scanResult != null) {
                        // The saved name is preferred over the scan SSID, and null becomes "" so
                        // the comparison never sees a null.
                        var name: String? =
                            if (item.wifiName == null) item.scanResult!!.SSID else item.wifiName
                        if (name == null) {
                            name = ""
                        }
                        if (name == info.ssid?.replace("\"", "")) {
                            position = index
                            item.isLink = true
                            // Only rows without a saved name copy the pending item's credentials
                            // and share data; rows that already had one keep their own.
                            if (item.wifiName.isNullOrEmpty()) {
                                item.wifiMac = activity.selectedItem?.wifiMac
                                item.wifiName = activity.selectedItem?.wifiName
                                item.wifiPwd = activity.selectedItem?.wifiPwd
                                item.linkDate = activity.selectedItem?.linkDate
                                item.shareCount = activity.selectedItem?.shareCount ?: 0
                                item.shareDate = activity.selectedItem?.shareDate
                            }
                        } else {
                            item.isLink = false
                        }
                    }
                }
                // Position holds the last matching row. Index 0 needs no move, and with no match
                // it stays 0, so nothing moves.
                if (position > 0) {
                    val item = activity.adapterScan.data[position]
                    activity.adapterScan.data.removeAt(position)
                    activity.adapterScan.data.add(0, item)
                }
                activity.adapterScan.notifyDataSetChanged()
                val successString = activity.getString(R.string.connection_success)
                AppUtils.showToast(AppContext.instance,successString)
                activity.selectedItem = null
            }

        }

        @JvmStatic
        fun updateScanResults(activity:WifiScanListActivity,scanResults:MutableList<ScanResult>,localMode:List<AppMode>){
            activity.ivBack.visibility = View.VISIBLE
            // An empty scan clears the adapter data and hides both the list and the scanning
            // layout, leaving only the empty message.
            if (scanResults.isNullOrEmpty()) {
                activity.tvNoOpen.text = activity.getString(R.string.get_wifi_null)
                activity.tvNoOpen.visibility = View.VISIBLE
                activity.adapterScan.data.clear()
                activity.srLayout.isRefreshing = false
                activity.recyclerView.visibility = View.GONE
                activity.layoutScanning.visibility = View.GONE
            } else {
                activity.tvNoOpen.visibility = View.GONE
                activity.recyclerView.visibility = View.VISIBLE
                if (activity.resultsEnabled) {
                    val connectionInfo = activity.scanViewModel.connectionInfo
                    var index = -1
                    val comparator = SignalLevelComparator<ScanResult>()
                    // The results are sorted in place with SignalLevelComparator before merging,
                    // so row order follows that comparator.
                    if (scanResults.size > 1) scanResults.sortWith(comparator)
                    val resultList = ArrayList<AppMode>()
                    // Each scan result adds exactly one entry to resultList, so scanResult.index
                    // is also that entry's position. This is why index can be used later with
                    // removeAt.
                    for (scanResult in scanResults.withIndex()) {
                        var isFind = false
                        val scanned = AppMode()
                        if (localMode.isNotEmpty()) {
                            for (saved in localMode.withIndex()) {
                                // The first saved entry whose wifiName equals the SSID is reused
                                // and changed in place: its scanResult is replaced, and isLink is
                                // set if it is the connected network.
                                if (saved.value.wifiName == scanResult.value.SSID) {
                                    isFind = true
                                    localMode[saved.index].scanResult = scanResult.value
                                    resultList.add(localMode[saved.index])
                                    if (localMode[saved.index].wifiName == connectionInfo?.ssid?.replace("\"", "")) {
                                        localMode[saved.index].isLink = true
                                        // Only saved networks can set index, so a connected
                                        // network with no saved entry is not moved.
                                        index = scanResult.index
                                    }
                                    break
                                }
                            }
                        }
                        if (!isFind) {
                            scanned.scanResult = scanResult.value
                            resultList.add(scanned)
                        }
                    }
                    if (index > 0) {
                        //如果连接的wifi没有排在第一位，则移到第一位
                        val connected = resultList.removeAt(index)
                        resultList.add(0, connected)
                    }
                    // An AppMode built with 8 is inserted at position 3 when there are more than
                    // three entries, and at 0 otherwise. For example, 5 entries put it fourth,
                    // while 2 entries put it first.
                    resultList.add(if(resultList.size>3) 3 else 0,AppMode(8)) // if size <= 3, add it at the top
                    activity.srLayout.isRefreshing = false
                    activity.adapterScan.setList(resultList)
                    if (activity.layoutScanning.visibility == View.VISIBLE) {
                        activity.layoutScanning.visibility = View.GONE
                    }
                    // A runnable is posted 100 ms after each accepted list update, using the
                    // scanning layout as the handler.
                    activity.layoutScanning.postDelayed(ScanAdPreloadRunnable.INSTANCE, 100)
                }
            }
        }

    }
}
