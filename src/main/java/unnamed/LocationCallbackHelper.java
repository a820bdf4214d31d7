/*
 * Bridges location updates into the helper's state flow, which holds only the most recent fix.
 */
package unnamed;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Puts each location update's latest fix into the helper's location flow. */
public final class LocationCallbackHelper extends LocationCallback {
    public final ServiceChangesBottomSheetBinding helper;

    public LocationCallbackHelper(ServiceChangesBottomSheetBinding helper) {
        this.helper = helper;
    }

    /**
     * Each result's last location replaces the flow's value, so earlier fixes in the same batch
     * are never published.
     */
    @Override
    public void onLocationResult(LocationResult result) {
        ((MutableStateFlow) helper.locationFlow).setValue(result.getLastLocation());
    }
}
