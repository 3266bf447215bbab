/*
 * Sets up process-wide state once when the application starts: a private preferences store, a
 * static handle to itself, screen metrics in Dimens, a bundled database copied out of assets, and
 * the UI language. Activities read these through AppContext.appContext, which is lateinit and so
 * throws if it is read before onCreate assigns it. Later screens depend on what onCreate leaves
 * behind, such as the language code used in locale overrides and the apiInfo that the splash
 * screen replaces.
 */
package com.app.three.base

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import app.model.ApiInfo
import app.util.Dimens
import com.app.three.admg.ActStartManager
import java.util.Locale

class AppContext : Application() {
    lateinit var sharedPreferences: SharedPreferences

    companion object {
        lateinit var appContext: AppContext

        @JvmStatic
        fun getInstance(): AppContext = appContext

        val instance: AppContext
            @JvmName("instance") get() = appContext
    }

    @JvmField
    var localeChecked = false
    @JvmField
    var launchCount = 0
    lateinit var language: String
    @JvmField
    var apiInfo = ApiInfo()
    @JvmField
    var fromPlayStore = false

    override fun onCreate() {
        super.onCreate()
        sharedPreferences = getSharedPreferences("local-db", MODE_PRIVATE)

        // Assigned before the lifecycle callbacks are registered, so any activity started
        // afterwards can already read the static handle.
        appContext = this
        this.registerActivityLifecycleCallbacks(ActStartManager.getInstance())
        val pm = packageManager
        try {
            val installer = pm.getInstallerPackageName(pm.getApplicationInfo(packageName, 0).packageName)
            fromPlayStore = "com.android.vending" == installer //验证所安装的app是否来自应用商店
            Log.e("installationSource", fromPlayStore.toString())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The flag stops the screen size from being measured again if Dimens is already filled
        // when onCreate runs.
        if (!Dimens.initialized) {
            Dimens.initialized = true
            val dm = DisplayMetrics()
            (this.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
            Dimens.width = dm.widthPixels
            Dimens.height = dm.heightPixels
            Dimens.density = dm.density
        }

        //复制assets中的数据表
        // The same file that the open helper opens, getDatabasePath("dbs.db").
        val file = getDatabasePath("dbs.db")
        // The databases directory may not exist on first run, and writeBytes would fail without
        // it.
        file.parentFile?.mkdirs()
        try {
            if (!file.exists()) {
                val inputStream = resources.assets.open("dbs.db")
                val buffer = inputStream.use { it.readBytes() }
                file.writeBytes(buffer)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            // A partly written copy is removed, so the next launch copies again.
            file.delete()
        }

        // An empty value means no language was saved, and the device locale is used further down,
        // e.g. a device set to French gives "fr"; only before Android N is a saved language pushed
        // into the app resources here.
        language = sharedPreferences.getString("language", "") ?: ""
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (language.isNotEmpty()) {
                val locale = Locale(language)
                val config = this.resources.configuration
                config.setLocale(locale)
                val dm = this.resources.displayMetrics
                this.resources.updateConfiguration(config, dm)
            }
        }
        if (language.isEmpty()) {
            language = Locale.getDefault().language
        }
    }
}
