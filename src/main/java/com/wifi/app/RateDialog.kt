package com.wifi.app

import android.app.Activity
import android.app.Dialog
import android.widget.RatingBar
import android.widget.TextView
import com.threewifi.R
import common.util.AppUtils

/**
 * Five-star rating; confirming stores the stars under STAR_KEY and closes the dialog.
 */
class RateDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(R.layout.dialog_rate)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            AppUtils.putInt("STAR_KEY", findViewById<RatingBar>(R.id.rbStar).rating.toInt())
            dismiss()
        }
    }
}
