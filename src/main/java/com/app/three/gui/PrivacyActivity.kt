/*
 * Shows the privacy or welcome screen in the language saved in AppContext, then sends the user on
 * to MainActivity. attachBaseContext and applyOverrideConfiguration both force the saved language
 * before the layout is inflated, and each branches on the Android version. onCreate reads a stored
 * open counter to pick the tip text and adds spacing on shorter screens. Taps on every listed view
 * go through onClick, which opens MainActivity and finishes this screen.
 */
package com.app.three.gui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.util.Dimens
import com.app.three.base.AppContext
import com.threewifi.R
import common.util.AppUtils
import kotlinx.android.synthetic.main.activity_privacy.*
import java.util.Locale

class PrivacyActivity : AppCompatActivity(), View.OnClickListener {
    private val openCountKey = "openCount"
    /**
     * On 7.1 and below the locale is written into the override configuration and applied to the
     * resources directly, without calling super; newer versions take the normal path.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            //如果SDK在7.1及以下，执行以下代码
            overrideConfiguration?.setLocale(Locale(AppContext.appContext.language))
            val dm = resources.displayMetrics
            resources.updateConfiguration(overrideConfiguration, dm)
        } else {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    override fun onBackPressed() {
        // Back shows an ad through BackAdHelper, then still goes on to MainActivity rather than
        // only closing this screen.
        BackAdHelper.show()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onClick(v: View?) {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    override fun attachBaseContext(newBase: Context) {
        val locale = Locale(AppContext.appContext.language) // 使用保存的语言设置
        var context = newBase
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0 及以上，使用 LocaleList
            val configuration = newBase.resources.configuration
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context = newBase.createConfigurationContext(configuration)
            (newBase as? Activity)?.recreate() // 重建Activity以应用语言
        } else {
            // Android 6.0 及以下，直接更新配置
            val configuration = newBase.resources.configuration
            configuration.setLocale(locale)
            val resources = newBase.resources
            val displayMetrics = resources.displayMetrics
            resources.updateConfiguration(configuration, displayMetrics)
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        // A nonzero counter means this screen has run before, because it is set to 10 below on the
        // first run, so the tip becomes a centered welcome-back message.
        if (AppUtils.getInt(openCountKey) != 0) {
            tvTip.text = getString(R.string.welcome_back)
            tvTip.textSize = 30f
            tvTip.gravity = Gravity.CENTER
        }
        // Height over width from Dimens: 1920x1080 gives 1.777…, which is not above 1.778, so the
        // button gets a 20dp top margin; at density 2.0 that is (40 + 0.5).toInt() = 40 px.
        val whr = Dimens.height / Dimens.width.toFloat()
        if (!(whr > 1.778)) {
            val lp = tvGo.layoutParams as RelativeLayout.LayoutParams
            lp.topMargin = (20 * Dimens.density + 0.5f).toInt()
            tvGo.layoutParams = lp
        }
        tvGo.setOnClickListener(this)
        layoutContent.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        ivBg.setOnClickListener(this)
        tvTip.setOnClickListener(this)
        layout.setOnClickListener(this)

        if (AppUtils.getInt(openCountKey) == 0) {
            AppUtils.putInt(openCountKey, 10)
        }
    }
}
