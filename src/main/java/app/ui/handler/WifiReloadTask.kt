/*
 * Reads the latest Wi-Fi scan results and the saved history, waits a random delay, and then, on
 * the main thread, re-enables pull-to-refresh and passes copies of both lists to
 * updateScanResults.
 */
package app.ui.handler

import android.net.wifi.ScanResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.db.DaoProvider
import com.app.three.R
import com.app.three.gui.WifiScanListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random

class WifiReloadTask(private val activity: WifiScanListActivity) {
    suspend fun run() {
        // If the scan results are null, run() returns at once, leaving srLayout's enabled state as
        // it was.
        val wifiList: List<ScanResult> =
            activity.scanViewModel.wifiManager.scanResults ?: return

        // 预加载数据（在协程里准备好传给 updateScanResults 的参数）
        val history = DaoProvider.getAppModeDao().queryBuilder().list()

        // nextInt's upper bound is exclusive, so sec is 2, 3 or 4. That gives a delay of 2400,
        // 3600 or 4800 ms.
        val sec = Random.Default.nextInt(2, 5)
        val ms = sec * 1200L
        delay(ms)

        // 切回主线程更新 UI
        withContext(Dispatchers.Main) {
            val srLayout = activity.findViewById<SwipeRefreshLayout>(R.id.srLayout)
            srLayout.isEnabled = true

            // 调用更新方法
            WifiScanListActivity.updateScanResults(
                activity,
                ArrayList(wifiList),
                ArrayList(history)
            )
        }
    }
}
