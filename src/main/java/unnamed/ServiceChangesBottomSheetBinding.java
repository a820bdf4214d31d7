package unnamed;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

/**
 * The location view model's holder: the fused client, its two requests (high accuracy and
 * balanced) with their callbacks, the last known location and the flows the locations go to.
 */
public final class ServiceChangesBottomSheetBinding {
    public Object client;
    public Object lastKnownLocation;
    public Object requestHigh;
    public Object requestBalanced;
    public Object callbackHigh;
    public Object callbackBalanced;
    public Object locationFlow;
    public Object lastLocationFlow;

    /**
     * Stops both location requests; nothing happens before the client and callbacks are set.
     */
    public final void reset() {
        FusedLocationProviderClient fusedClient = (FusedLocationProviderClient) client;
        if (fusedClient == null) {
            return;
        }
        if (callbackBalanced != null) {
            fusedClient.removeLocationUpdates((LocationCallback) callbackBalanced);
        }
        if (callbackHigh != null) {
            fusedClient.removeLocationUpdates((LocationCallback) callbackHigh);
        }
    }
}
