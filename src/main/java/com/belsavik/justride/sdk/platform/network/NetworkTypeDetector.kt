/*
 * Reports the transport of the active network. It returns NONE when there is no active network or
 * no capabilities for it, WIFI or CELLULAR by transport, and UNKNOWN otherwise.
 */
package com.belsavik.justride.sdk.platform.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * An object used to detect the type of network that the user is currently using
 */
internal class NetworkTypeDetector(private val context: Context) : PlatformNetworkTypeDetector {

    override fun getNetworkType(): NetworkType {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork ?: return NetworkType.NONE
        val capabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return NetworkType.NONE

        return when {
            // Wi-Fi is checked first, so a network that reports both transports is classed as
            // WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.UNKNOWN
        }
    }
}
