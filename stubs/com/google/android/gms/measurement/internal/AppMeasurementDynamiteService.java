// Stands in for Play services' dynamically loaded measurement service
// (com.google.android.gms.measurement.internal.AppMeasurementDynamiteService); a is the measurement host it serves.
package com.google.android.gms.measurement.internal;

import unnamed.MeasurementHost;

public final class AppMeasurementDynamiteService {
    public MeasurementHost a;
}
