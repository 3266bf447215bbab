/*
 * Focuses the popup's password field and opens the soft keyboard for it.
 */
package app.login.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 显示键盘
 */
class ShowKeyboardTask(private val popup: ConnectPopupWindow) : Runnable {

    override fun run() {
        popup.etPwd.isFocusable = true
        popup.etPwd.isFocusableInTouchMode = true
        // Focus is set first because showSoftInput acts on the focused view.
        popup.etPwd.requestFocus()
        val imm = popup.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(popup.etPwd, 0)
    }

}
