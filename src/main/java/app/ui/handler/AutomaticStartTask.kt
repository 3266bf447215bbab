/*
 * After an 8-second suspend, marks both of SplashActivity's flags as done and calls goToMain on
 * the main thread, whether or not anything else finished first.
 */
package app.ui.handler

import android.util.Log
import com.app.three.gui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AutomaticStartTask(private val activity: SplashActivity) {
    
    suspend fun run() {
        delay(8000L)  // 8 seconds
        Log.e("startAd", "automaticStart")
        withContext(Dispatchers.Main) {
            // Both flags are set before goToMain, so its checks see them as complete.
            activity.splashTimerDone = true
            activity.adLoaded = true
            activity.goToMain()
        }
    }
}
