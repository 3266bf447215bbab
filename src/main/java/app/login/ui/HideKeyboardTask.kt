/*
 * When run, hides the soft keyboard attached to the window of the popup's password field.
 */
package app.login.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 隐藏键盘
 */
class HideKeyboardTask(private val popup: ConnectPopupWindow) : Runnable {

    override fun run() {
        val imm = popup.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The password field's window token tells the input method which window's keyboard to
        // close.
        imm.hideSoftInputFromWindow(popup.etPwd.windowToken, 0)
    }

}
