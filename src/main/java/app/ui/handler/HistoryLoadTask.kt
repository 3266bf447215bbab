/*
 * Loads every saved Wi-Fi record through the DAO, then switches to the main thread. There it
 * either shows the no-data message or fills the adapter and requests a native ad with a callback
 * tied to the activity.
 */
package app.ui.handler

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.NativeAdManager
import app.db.DaoProvider
import com.app.three.R
import com.app.three.gui.WifiHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryLoadTask(private val activity: WifiHistoryActivity) {
    suspend fun run() {
        // The query runs on whatever dispatcher run() is called from.
        val listWifi = DaoProvider.getAppModeDao().queryBuilder().list()

        withContext(Dispatchers.Main) {
            // For a null or empty list, the no-data text is set and shown, and the loading overlay
            // is hidden.
            if (listWifi.isNullOrEmpty()) {
                activity.findViewById<TextView>(R.id.tvNoData).text = activity.getString(
                    com.threewifi.R.string.no_data
                )
                activity.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.rlLoading).visibility = View.GONE
            } else {
                if (listWifi.isEmpty()) {
                    activity.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    // rlLoading is not hidden on this path.
                    activity.adapter.setList(listWifi)
                    NativeAdManager.loadAd(HistoryLoadingCallback(activity))
                }
            }
        }
    }
}
