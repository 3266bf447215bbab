/*
 * Stand-in for Kotlin Android Extensions' view properties of layout activity_wifi_list (inside
 * the screen's base_layout, which holds ivBack): the compiler plugin that made them no longer
 * runs (see README). Each is a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_wifi_list

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.threewifi.R

/**
 * The plugin caches views per activity, but these look each one up on every read.
 */
val Activity.layoutNative: RelativeLayout get() = findViewById(R.id.layoutNative)
val Activity.layoutScanning: RelativeLayout get() = findViewById(R.id.layoutScanning)
val Activity.tvScanning: TextView get() = findViewById(R.id.tvScanning)
val Activity.ivSpin: ImageView get() = findViewById(R.id.ivSpin)
val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Activity.tvNoOpen: TextView get() = findViewById(R.id.tvNoOpen)
val Activity.srLayout: SwipeRefreshLayout get() = findViewById(R.id.srLayout)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
