/*
 * Lists a random page of saved Wi-Fi password rows from the local database and lets the user copy
 * one. setupContent wires up the adapter and loads eight rows starting at a random offset. Item
 * and child clicks are handed to separate handler objects, and copyPassword puts a row's label on
 * the clipboard. An interstitial and a native ad are also preloaded, with the native load passed
 * to WifiPassLibRefresh, and the adapter's native ad is destroyed along with the activity.
 */
package com.app.three.gui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.ui.ListDividerDecoration
import app.adapter.WifiPassAdapter
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.db.DaoProvider
import app.model.ListAdItem
import app.ui.base.BaseActivity
import app.ui.handler.PassLibItemClickListener
import app.ui.handler.PassLibItemTapHandler
import app.ui.handler.WifiPassLibRefresh
import com.app.three.base.AppContext
import com.threewifi.R
import common.util.AppUtils
import kotlinx.android.synthetic.main.activity_wifi_pass_lib.*
import kotlin.random.Random

class WifiPassLibActivity : BaseActivity() {
    @JvmField
    val adapter = WifiPassAdapter(arrayListOf())
    private val pageSize=8
    /**
     * The upper bound of nextInt is exclusive, so the offset lies in 58..10007; if the table has
     * fewer rows than the offset, the query returns an empty list.
     */
    private var pageOffset= Random.nextInt(50, 10000)+pageSize
    @JvmField
    val passwordList= arrayListOf<ListAdItem>()
    override fun getLayoutId() = R.layout.activity_wifi_pass_lib

    override fun onDestroy() {
        super.onDestroy()
        adapter.nativeAd?.destroy()
    }

    override fun getPageTitle(): String {
        return getString(R.string.title_password_library)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(ListDividerDecoration(AppContext.appContext))

        adapter.setOnItemClickListener(PassLibItemTapHandler(this))
        val wifiPasswdDao = DaoProvider.getSession().wifiPasswdDao
        val myQuery = wifiPasswdDao.queryBuilder()
        myQuery.limit(pageSize)
        myQuery.offset(pageOffset)
        passwordList.addAll(myQuery.list())
        adapter.setList(passwordList)

        adapter.addChildClickViewIds(R.id.tvCopy)
        adapter.setOnItemChildClickListener(PassLibItemClickListener(this))

        InterstitialAdManager.getInstance().loadAd(null)
        NativeAdManager.loadAd(WifiPassLibRefresh(this))
    }

    fun copyPassword(position: Int) {
        val wifiPasswd = adapter.data[position]
        // Only rows with viewType 3 are copied, and any other position does nothing; the row's
        // label is the copied text.
        if (wifiPasswd.viewType == 3) {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val text = ClipData.newPlainText(getString(R.string.app_name), wifiPasswd.label)
            cm.setPrimaryClip(text)
            val toastText = getString(R.string.password_copied)
            AppUtils.showToast(this, toastText)
        }
    }

}
