package app.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.app.three.base.AppContext

/**
 * Binds the process to the network requested through a WifiNetworkSpecifier once it is available,
 * so the app's traffic goes over it.
 */
open class SpecifierNetworkCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        val connectivityManager = AppContext.instance.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        connectivityManager.bindProcessToNetwork(network)
    }
}

/**
 * The same for a network requested by SSID and BSSID pattern.
 */
class PatternNetworkCallback : SpecifierNetworkCallback()
