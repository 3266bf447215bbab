package app.login.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * 显示键盘
 */
class ShowKeyboardTask(private val login: ConnectPopupWindow) : Runnable {

    override fun run() {
        // The field is made focusable and given focus before showSoftInput, which acts on the
        // focused view.
        login.etPwd.isFocusable = true
        login.etPwd.isFocusableInTouchMode = true
        login.etPwd.requestFocus()
        val imm = login.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(login.etPwd, 0)
    }

}
