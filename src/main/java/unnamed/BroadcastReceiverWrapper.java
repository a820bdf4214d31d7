package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Waits for Play services to be installed again while its update dialog shows; once the package
 * is added it unregisters itself from the context it was registered with.
 */
public final class BroadcastReceiverWrapper extends BroadcastReceiver {
    public final CallbackHandler callback;
    public Context context;

    public BroadcastReceiverWrapper(CallbackHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            synchronized (this) {
                if (this.context != null) {
                    this.context.unregisterReceiver(this);
                }
                this.context = null;
            }
        }
    }
}
