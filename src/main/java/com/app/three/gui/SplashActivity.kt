/*
 * Runs the launch screen. It starts a background start-up task, fetches the remote API settings
 * when ActStartManager reports an initial start, then loads ads before moving to PrivacyActivity.
 * Two flags gate the exit: splashTimerDone is set when the native ad finishes loading, and
 * adLoaded is set when the interstitial path completes or is skipped. goToMain leaves only once
 * both are true. The first launch uses the fetched proportion as the interstitial chance, and
 * later launches always try to load one.
 */
package com.app.three.gui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ads.InterstitialAdManager
import app.ads.NativeAdManager
import app.ui.handler.AutomaticStartTask
import app.wifi.ApiConfigFetcher
import app.wifi.WifiConnectViewModel
import com.app.three.admg.ActStartManager
import com.app.three.base.AppContext
import com.threewifi.R
import common.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

class SplashActivity : AppCompatActivity() {
    var splashTimerDone = false
    var adLoaded = false
    private var splashJob: Job? = null
    private val viewModel: WifiConnectViewModel by viewModels()
    private var isFirstStart= true
    private val firstStartKey="first_start"
    override fun onBackPressed() {
        BackAdHelper.show()
        finish()
        splashJob=null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstStart= AppContext.appContext.sharedPreferences.getBoolean(firstStartKey, true)

        setContentView(R.layout.activity_splash)
        splashJob = lifecycleScope.launch(Dispatchers.IO) {
            AutomaticStartTask(this@SplashActivity).run()
        }
          AppUtils.putInt("SHOW_RATE", 0)
        if (ActStartManager.getInstance().isInitialStart) {
            viewModel.viewModelScope.launch {
                // The fetch runs on IO, and a null result keeps the default ApiInfo, but
                // startAdFlow runs either way.
                val apiInfo = viewModel.viewModelScope.async(Dispatchers.IO) { ApiConfigFetcher().fetch() }.await()
                withContext(Dispatchers.Main) {
                    if (apiInfo != null) {
                        AppContext.appContext.apiInfo = apiInfo
                    }
                    startAdFlow()
                }
            }
        } else {
            startAdFlow()
        }

    }
    private fun showAd(maxNumber:Int){
        // i is 0–99, so maxNumber acts as a percentage: 30 lets 31 of the 100 values through, and
        // 100 always loads an ad.
        val i = (Random.nextFloat() * 100).toInt()
        Log.e("startAd",i.toString() + "%  maxNumber=" + maxNumber + "%")
        if (i <= maxNumber) {
            InterstitialAdManager.getInstance().loadAd {
                adLoaded = true
                goToMain()
            }
        } else {
            // 不展示广告直接结束splash
            adLoaded = true
            goToMain()
        }
    }
    private fun startAdFlow() {
        // 预加载原生广告
        NativeAdManager.loadAd {
            splashJob?.cancel()
            splashTimerDone = true
            goToMain()
        }

        // The key is cleared here, so only the very first launch reaches the proportion branch; a
        // proportion of 0 or less skips the interstitial entirely.
        if(isFirstStart){

        val myEdit= AppContext.appContext.sharedPreferences.edit()
        myEdit.putBoolean(firstStartKey,false)
        myEdit.apply()

        if(AppContext.appContext.apiInfo.proportion>0){
            showAd(AppContext.appContext.apiInfo.proportion)
        }else{
            adLoaded = true
            goToMain()
        }

        }else{
            showAd(100)
        }

    }
    fun goToMain() {
        // Each completion path sets its own flag and calls this, so navigation waits for the later
        // of the two; resetting splashTimerDone keeps a further call from starting PrivacyActivity
        // again.
        if (splashTimerDone && adLoaded && !isFinishing) {
            splashJob?.cancel()
            splashTimerDone=false
        ActStartManager.getInstance().isInitialStart = false
        startActivity(Intent(this, PrivacyActivity::class.java))
        finish()
        }
    }
}
