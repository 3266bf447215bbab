package app.login.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.threewifi.R

/**
 * "Connecting to <network>" dialog; its progress bar runs while it shows.
 */
class ConnectingDialog(context: Context) : Dialog(context) {
    private val animator = ValueAnimator.ofInt(0, 100).apply {
        duration = 10000L
        addUpdateListener(ConnectProgressListener(this@ConnectingDialog))
    }

    init {
        setContentView(R.layout.dialog_connecting)
    }

    fun setWifiName(name: String?) {
        findViewById<TextView>(R.id.tvConnecting).text = context.getString(R.string.connecting, name)
    }

    override fun show() {
        super.show()
        animator.start()
    }

    override fun dismiss() {
        animator.cancel()
        super.dismiss()
    }
}
