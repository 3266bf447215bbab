package com.app.three.gui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WifiHistoryAdapter
import app.ads.InterstitialAdManager
import app.login.ui.ListDividerDecoration
import app.ui.base.BaseActivity
import app.ui.handler.HistoryItemChildClickNoOp
import app.ui.handler.HistoryItemClickNoOp
import app.ui.handler.HistoryLoadTask
import com.threewifi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The networks saved after a connection, with their passwords.
 */
class WifiHistoryActivity : BaseActivity() {
    @JvmField
    val adapter = WifiHistoryAdapter(arrayListOf())

    override fun getLayoutId() = R.layout.activity_wifi_history

    override fun getPageTitle(): String = getString(R.string.title_history)

    override fun setupContent(savedInstanceState: Bundle?) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(ListDividerDecoration(this))
        adapter.setOnItemClickListener(HistoryItemClickNoOp.INSTANCE)
        adapter.setOnItemChildClickListener(HistoryItemChildClickNoOp.INSTANCE)
        lifecycleScope.launch(Dispatchers.IO) { HistoryLoadTask(this@WifiHistoryActivity).run() }
        InterstitialAdManager.getInstance().loadAd(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.nativeAd?.destroy()
    }
}
