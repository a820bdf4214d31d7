// Stand-in for coil's network observer on a ConnectivityManager, under the name the recovered code gives it:
// isShutdown is the observer's isOnline (Shutdownable's name for it, as MemoryPressureObserver reads it): online
// while the active network has internet capability. No network callback is registered, so shutdown has nothing
// to release.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityNetworkMonitor implements Shutdownable {
    public final ConnectivityManager connectivityManager;

    public ConnectivityNetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public boolean isShutdown() {
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** A network came or went (NetworkCallbackAdapter's kinds other than 0): the state is read live in isShutdown, so there is nothing kept to update. */
    public void onNetworkChanged(Network network, boolean online) {
    }

    @Override
    public void shutdown() {
    }
}
