/*
 * Computes whether the device can reach the internet, and over which kind of transport, from the
 * non-VPN, internet-capable networks that ConnectivityManager lists, and publishes the result as
 * LiveData. updateConnectivity builds a ConnectivityState from the companion's isConnected and
 * getConnectionType. Both of those scan the list that getRelevantCapabilities collects. The
 * network passed in is left out of that scan, so the state reflects only the other networks. A
 * state is posted only when it differs by value from the current one.
 */
package com.calvalio.droid.shared.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ConnectivityLiveData(
    val context: Context,
    builder: NetworkRequest.Builder
) :
    androidx.lifecycle.LiveData<ConnectivityLiveData.ConnectivityState?>() {
    /**
     * Adds five transport types to the caller's builder before build(), so the request matches a
     * network on any one of them.
     */
    private val request: NetworkRequest = builder
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        .build()

    // Publishes a new state only when it differs from the current value
    fun updateConnectivity(network: Network?) {
        val state = ConnectivityState(
            isConnected(context, network),
            getConnectionType(context, network)
        )
        // value starts as null, so the first call always posts; after that, both fields of
        // ConnectivityState decide whether anything changed.
        if (value != state) {
            postValue(state)
        }
    }

    /**
     * Equality and hash both use the flag and the type, so a repeated state counts as unchanged
     * and is not posted again.
     */
    class ConnectivityState(
        val isConnected: Boolean,
        val connectionType: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConnectivityState) return false
            if (isConnected != other.isConnected) return false
            return connectionType == other.connectionType
        }

        override fun hashCode(): Int {
            // Example: connected over cellular gives 1 * 31 + 2 = 33, and disconnected with type 0
            // gives 0.
            return (if (isConnected) 1 else 0) * 31 + connectionType.hashCode()
        }

        override fun toString(): String {
            return "Connectivity(isConnected=" + this.isConnected + ", connectionType=" + this.connectionType + ")"
        }
    }

    /**
     * getConnectionType returns the ordinals, not the constants: NotConnected is 0, WifiConnected
     * is 1 and WWANConnected is 2, so reordering these entries changes the published numbers.
     */
    enum class ConnectionType {
        NotConnected, WifiConnected, WWANConnected
    }

    companion object ConnectivityUtils {
        const val DEFAULT_VALUE = 0

        fun isConnected(context: Context?, network: Network?): Boolean {
            if (context != null) {
                for (capabilities in getRelevantCapabilities(context, network)) {
                    // VPN networks are already filtered out, so only these four transports can
                    // make the result true, and the first match returns.
                    if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ) {
                        continue
                    }

                    return true
                }
            }

            return false
        }

        fun getConnectionType(context: Context?, network: Network?): Int {
            if (context == null)
                // Without a context, the type is reported as WifiConnected (1), not NotConnected.
                return ConnectionType.WifiConnected.ordinal

            var condition = ConnectionType.NotConnected.ordinal
            // Each matching network overwrites the previous one, so the last in the list wins:
            // Wi-Fi followed by cellular yields 2, and the reverse yields 1. A network with none
            // of these transports leaves the value unchanged, and an empty list gives 0.
            for (capabilities in getRelevantCapabilities(context, network)) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                ) {
                    condition = ConnectionType.WifiConnected.ordinal
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    condition = ConnectionType.WWANConnected.ordinal
                }
            }

            return condition
        }

        fun getRelevantCapabilities(
            context: Context,
            network: Network?
        ): ArrayList<NetworkCapabilities> {
            val networkCapabilities = ArrayList<NetworkCapabilities>()

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            if (connectivityManager != null) {
                // A missing manager, or a network whose capabilities can't be read, is skipped, so
                // the list may be empty.
                for (allNetwork in connectivityManager.allNetworks) {
                    if (allNetwork == null)
                        continue

                    val capabilities =
                        connectivityManager.getNetworkCapabilities(allNetwork) ?: continue

                    // Keep non-VPN networks with internet access, other than the given network
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                        && (network != allNetwork)
                    ) {
                        networkCapabilities.add(capabilities)
                    }
                }
            }

            return networkCapabilities
        }
    }
}
