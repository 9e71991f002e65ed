package com.fenvezo.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast

/** Whether the device can reach the network. */
object NetworkUtils {

    private const val NO_CONNECTION = "No internet connection."

    /**
     * True when the active network has internet access. With showMessage, a missing connection is
     * also told to the user in a toast.
     */
    @JvmStatic
    @JvmOverloads
    fun isConnectionAvailable(context: Context, showMessage: Boolean = false): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = manager?.activeNetwork
        val capabilities = if (network != null) manager.getNetworkCapabilities(network) else null
        val available = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (!available && showMessage) {
            Toast.makeText(context, NO_CONNECTION, Toast.LENGTH_SHORT).show()
        }
        return available
    }
}
