/*
 * Stand-in for Kotlin Android Extensions' view properties of layout activity_privacy: the
 * compiler plugin that made them no longer runs (see README). Each is a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_privacy

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.threewifi.R

/**
 * The plugin caches views per activity, but this looks each one up on every read.
 */
val Activity.tvTip: TextView get() = findViewById(R.id.tvTip)
val Activity.tvGo: TextView get() = findViewById(R.id.tvGo)
val Activity.layoutContent: View get() = findViewById(R.id.layoutContent)
val Activity.ivClose: ImageView get() = findViewById(R.id.ivClose)
val Activity.ivBg: ImageView get() = findViewById(R.id.ivBg)
val Activity.layout: View get() = findViewById(R.id.layout)
