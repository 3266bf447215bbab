/*
 * Applies the language stored in AppContext to each activity's context and resources, wraps every
 * subclass layout in a shared frame with a title bar, and draws content under a transparent status
 * bar. Android calls attachBaseContext and applyOverrideConfiguration before onCreate, so the
 * locale is in place before any layout is inflated. In onCreate the frame is inflated first, the
 * subclass layout goes into its container, and only then does setupContent run, so subclasses can
 * find their own views there. The back key finishes the activity and increments AppContext's
 * launchCount.
 */
package app.ui.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.three.base.AppContext
import com.threewifi.R
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Both views are assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleBar: RelativeLayout
    lateinit var container: ConstraintLayout

    abstract fun getLayoutId(): Int
    /**
     * An empty title hides the title bar and the view with id "view".
     */
    open fun getPageTitle(): String = ""
    /**
     * Runs after the subclass layout is attached and the title is set, but before the adLoading
     * and ivBack listeners are wired.
     */
    abstract fun setupContent(savedInstanceState: Bundle?)

    override fun attachBaseContext(newBase: Context) {
        // The locale is built only from the language code stored in AppContext; no country part is
        // given.
        val locale = Locale(AppContext.instance.language)
        var context = newBase

        // On API 24 and up, a new configuration context is created and attached. Below that,
        // newBase's resources are changed in place and newBase itself is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0 (API 24) 及以上
            var configuration: Configuration = newBase.resources.configuration
            configuration.setLocale(locale)
            // 设置 LocaleList
            val localeList = LocaleList(locale)
            // This also changes the process-wide default locale list, not just this activity's.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            context = newBase.createConfigurationContext(configuration)
            if (newBase is Activity) {
                newBase.recreate()
            }
        } else {
            // Android 6.0 及以下
            val configuration: Configuration = newBase.resources.configuration
            configuration.setLocale(locale)

            val displayMetrics: DisplayMetrics = newBase.resources.displayMetrics
            newBase.resources.updateConfiguration(configuration, displayMetrics)
        }
        // Called last, so the base context attached is the one with the chosen locale.
        super.attachBaseContext(context)
    }
    /**
     * On 7.1 and below, the stored locale is forced into the override and pushed straight into the
     * resources instead of being handed to AppCompat.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N_MR1) {
            // Android 7.1 and below
            overrideConfiguration?.setLocale(Locale(AppContext.instance.language))
            resources.updateConfiguration(overrideConfiguration, resources.displayMetrics)
        } else {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The frame is inflated without a parent and then becomes the content view whole.
        val view = inflater.inflate(R.layout.base_layout, null)
        titleBar = view.findViewById(R.id.titleBar)
        container = view.findViewById(R.id.container)

        // With attachToRoot true, the subclass layout is added as a child of container.
        inflater.inflate(getLayoutId(), container, true)
        setContentView(view)

        // The translucent flags must be cleared for statusBarColor to show.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        // On API 23 and up, the flags set just above are replaced, not combined. LAYOUT_STABLE is
        // dropped and LIGHT_STATUS_BAR is added, which gives dark status icons on the transparent
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            // statusBarColor only takes effect while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        if (getPageTitle().isEmpty()) {
            titleBar.visibility = View.GONE
            findViewById<View>(com.app.three.R.id.view).visibility = View.GONE
        } else {
            findViewById<TextView>(com.app.three.R.id.tvTitle).text = getPageTitle()
        }

        setupContent(savedInstanceState)

        // Not every layout has adLoading or ivBack, hence the safe calls. An empty listener makes
        // the overlay clickable, so it takes taps that would otherwise reach the views beneath it.
        val adLoading = findViewById<LinearLayout>(com.app.three.R.id.adLoading)
        adLoading?.setOnClickListener {
            // 空点击事件
        }

        val ivBack = findViewById<ImageView>(com.app.three.R.id.ivBack)
        ivBack?.setOnClickListener(CloseClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The activity finishes and the counter goes up, but the key is still passed to super, and
        // super's result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            AppContext.instance.launchCount++
        }
        return super.onKeyDown(keyCode, event)
    }
}
