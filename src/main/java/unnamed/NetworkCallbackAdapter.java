/*
 * Bridges ConnectivityManager network callbacks to one of two targets chosen by kind. For kind 0,
 * a network becoming available or unblocked shuts down the channel's delegate. For the other
 * kinds, availability, and for kind 1 also loss, is reported to the monitor with a true or false
 * flag. Events a kind does not handle go to the base NetworkCallback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Kind 0 expects a NetworkStateChannel target and any other kind a ConnectivityNetworkMonitor. A wrong
 * target fails only when a callback fires.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final byte kind;
    public final Object target;

    public NetworkCallbackAdapter(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void onAvailable(Network network) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                NetworkStateChannel channel = (NetworkStateChannel) target;
                ChannelBase executor = channel.delegate;
                executor.shutdown();
                break;
            }
            default: {
                ConnectivityNetworkMonitor valueHolder = (ConnectivityNetworkMonitor) target;
                valueHolder.onNetworkChanged(network, true);
                break;
            }
        }
    }

    @Override 
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        switch (this.kind) {
            case 0: {
                // Only an unblocked network triggers the shutdown; becoming blocked is ignored.
                if (!blocked) {
                    NetworkStateChannel channel = (NetworkStateChannel) this.target;
                    ChannelBase executor = channel.delegate;
                    executor.shutdown();
                }
                break;
            }
            default: {
                super.onBlockedStatusChanged(network, blocked);
            }
        }
    }

    @Override 
    public void onLost(Network network) {
        switch (this.kind) {
            // Loss is reported only for kind 1. Other kinds, including those whose onAvailable
            // reaches the monitor, fall back to the base method.
            case 1: {
                ConnectivityNetworkMonitor valueHolder = (ConnectivityNetworkMonitor) this.target;
                valueHolder.onNetworkChanged(network, false);
                break;
            }
            default: {
                super.onLost(network);
            }
        }
    }
}
