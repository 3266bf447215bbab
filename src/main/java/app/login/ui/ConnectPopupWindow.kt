package app.login.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.threewifi.R

/**
 * Asks for the password of a secured network. The keyboard comes up when it shows and goes down
 * when it is dismissed.
 */
class ConnectPopupWindow(width: Int, height: Int, val context: Activity) :
    PopupWindow(LayoutInflater.from(context).inflate(R.layout.popup_connect, null), width, height, true) {

    val tvWifi: TextView = contentView.findViewById(R.id.tvWifi)
    val etPwd: EditText = contentView.findViewById(R.id.etPwd)
    val tvConfirm: TextView = contentView.findViewById(R.id.tvConfirm)

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        etPwd.post(ShowKeyboardTask(this))
    }

    override fun dismiss() {
        HideKeyboardTask(this).run()
        super.dismiss()
    }
}
