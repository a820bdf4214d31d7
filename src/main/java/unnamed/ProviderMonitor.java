package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the device's location services are on, as a flow. The receiver, registered for
 * PROVIDERS_CHANGED by its owner, refreshes it.
 */
public final class ProviderMonitor {
    public final Context context;
    public final MutableStateFlow<Boolean> enabled;
    public final BroadcastReceiver receiver;

    public ProviderMonitor(Context context) {
        this.context = context;
        this.enabled = StateFlowKt.MutableStateFlow(isLocationEnabled());
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                prepare();
            }
        };
    }

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }

    /** Reads the current state into the flow. */
    public void prepare() {
        enabled.setValue(isLocationEnabled());
    }
}
