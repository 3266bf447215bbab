package app.wifi

import com.app.three.base.AppContext
import com.threewifi.R
import com.yanzhenjie.permission.Action
import common.util.AppUtils

/**
 * Tells the user that scanning needs the location permission.
 */
object PermissionDeniedHandler : Action<List<String>> {
    override fun onAction(data: List<String>) {
        AppUtils.showToast(AppContext.instance, AppContext.instance.getString(R.string.location_permission_denied))
    }
}

/**
 * Runs onGranted once the permission is granted.
 */
class PermissionGrantedCallback(private val onGranted: () -> Unit) : Action<List<String>> {
    override fun onAction(data: List<String>) {
        onGranted()
    }
}
