package com.calvalio.droid.shared.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the device has a network connection. networkState keeps the last answer: 1 connected,
 * 0 not connected, -1 not checked yet. The app's instance publishes each change of the connection
 * through connectivityState.
 */
@Singleton
public class TransitConnectivityManager {
    public static int networkState = -1;

    public final ConnectivityLiveData connectivityState;

    @Inject
    public TransitConnectivityManager(Application application) {
        this.connectivityState = new ConnectivityLiveData(application, new NetworkRequest.Builder());
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        if (manager != null) {
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
            connected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        networkState = connected ? 1 : 0;
        return connected;
    }
}
