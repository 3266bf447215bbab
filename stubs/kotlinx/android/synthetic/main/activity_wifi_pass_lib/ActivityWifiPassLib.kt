/*
 * Stand-in for Kotlin Android Extensions' view properties of layout activity_wifi_pass_lib: the
 * compiler plugin that made them no longer runs (see README). Each is a findViewById of that id.
 */
package kotlinx.android.synthetic.main.activity_wifi_pass_lib

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.threewifi.R

/**
 * Looked up on every read, where the plugin cached it.
 */
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
