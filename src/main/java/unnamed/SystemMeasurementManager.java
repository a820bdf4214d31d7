/*
 * Wraps the platform MeasurementManager system service, taken from the given Context, in the
 * shared MeasurementManagerImplCommon implementation.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon;

public final class SystemMeasurementManager extends MeasurementManagerImplCommon {
    public SystemMeasurementManager(Context context) {
        // getSystemService returns null when the service is not available, and that null is handed
        // to the superclass as is.
        super((MeasurementManager) context.getSystemService(MeasurementManager.class));
    }
}
