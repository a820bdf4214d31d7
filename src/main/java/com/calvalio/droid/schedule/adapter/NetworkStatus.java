/*
 * Reports whether the active network claims internet access.
 */
package com.calvalio.droid.schedule.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Whether the device has a network connection now.
 */
public final class NetworkStatus {
    private NetworkStatus() {
    }

    public static boolean isAvailable(Context context) {
        // Returns false when the connectivity service is unavailable.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network, no capabilities are returned and the result is false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // This capability means the network offers internet access, not that a connection was
        // proven to work.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
