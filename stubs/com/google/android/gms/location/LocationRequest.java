// Stand-in for Google Play services Location: com.google.android.gms.location.LocationRequest (plain values).
package com.google.android.gms.location;

import android.os.WorkSource;

/**
 * Keeps only the priority and interval; every other constructor argument is dropped here.
 */
public final class LocationRequest {
    public final int priority;
    public final long intervalMillis;

    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis,
            long durationMillis, long expirationRealtimeMillis, int maxUpdates, float minUpdateDistanceMeters,
            boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleBehavior,
            boolean bypass, WorkSource workSource, Object impersonation) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }
}
