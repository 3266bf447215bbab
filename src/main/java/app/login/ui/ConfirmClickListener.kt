package app.login.ui

import android.view.View
import app.ui.handler.WifiConnectLambda

/**
 * The popup's confirm tap: hands the typed password on and closes the popup.
 */
class ConfirmClickListener(
    private val popup: ConnectPopupWindow,
    private val onPassword: WifiConnectLambda
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onPassword.invoke(popup.etPwd.text.toString())
        popup.dismiss()
    }
}
