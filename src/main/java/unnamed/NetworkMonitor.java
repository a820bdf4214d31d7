/*
 * Stores a context and builds one NetworkRequest from the given builder after adding five
 * transport types.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkRequest;

/**
 * Network monitor implementation.
 */
public final class NetworkMonitor extends DeferredDrawable {
    public final Context context;
    public final NetworkRequest request;
    public boolean registered;

    public NetworkMonitor(Context context, NetworkRequest.Builder builder) {
        super();
        // Throws NullPointerException on a null context before anything is stored.
        context.getClass();
        this.context = context;
        // Cellular, Wi-Fi, VPN, Ethernet and Bluetooth transports.
        builder.addTransportType(0);
        builder.addTransportType(1);
        builder.addTransportType(4);
        builder.addTransportType(3);
        builder.addTransportType(2);
        // The caller's builder was mutated above, so it keeps these transports if reused.
        this.request = builder.build();
    }
}
