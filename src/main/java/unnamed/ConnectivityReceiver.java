package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connectivity broadcast's receiver for a channel when there is no connectivity manager
 * callback: when the device gets connected again, the channel's delegate is told as the network
 * callback tells it.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkStateChannel channel;
    public boolean connected;

    public ConnectivityReceiver(NetworkStateChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean wasConnected = this.connected;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        this.connected = info != null && info.isConnected();
        if (this.connected && !wasConnected) {
            this.channel.delegate.shutdown();
        }
    }
}
