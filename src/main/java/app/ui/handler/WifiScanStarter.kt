/*
 * A no-argument function object. Invoking it requests a native ad with no callback, then launches
 * a coroutine in the activity's lifecycleScope on Dispatchers.Default. That coroutine reads the
 * scan results and the saved history, waits, and then on the main thread re-enables
 * pull-to-refresh and calls updateScanResults. The coroutine is cancelled when the activity's
 * lifecycle is destroyed.
 */
package app.ui.handler

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.NativeAdManager
import app.db.DaoProvider
import com.app.three.R
import com.app.three.gui.WifiScanListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain lambda is expected.
 */
class WifiScanStarter(private val activity: WifiScanListActivity) : () -> Unit {
    override fun invoke() {
        // Load ad without a callback
        NativeAdManager.loadAd(null)

        // Launch coroutine to handle WiFi scanning
        activity.lifecycleScope.launch(Dispatchers.Default) {
            // Null scan results end only this coroutine, and srLayout stays disabled if it was
            // disabled.
            val wifiList = activity.scanViewModel.wifiManager.scanResults ?: return@launch
            
            // Get additional data in background
            val history = DaoProvider.getAppModeDao().queryBuilder().list()
            
            // Delay before showing the results
            val delayTime = Random.nextInt(3, 4) * 1200L
            // nextInt(3, 4) can only return 3, because the upper bound is exclusive, so the wait
            // is always 3600 ms.
            delay(delayTime)
            
            // Update UI on main thread
            withContext(Dispatchers.Main) {
                activity.findViewById<SwipeRefreshLayout>(R.id.srLayout).isEnabled = true
                WifiScanListActivity.updateScanResults(
                    activity, 
                    ArrayList(wifiList), 
                    ArrayList(history)
                )
            }
        }
    }
}
