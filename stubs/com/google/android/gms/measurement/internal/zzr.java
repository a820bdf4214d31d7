// Stands in for Play services measurement's app info record (com.google.android.gms.measurement.internal.zzr), which a
// measurement service client builds and hands to the service. No service runs here, so it carries nothing.
package com.google.android.gms.measurement.internal;

public final class zzr {
}
