// Stand-in for Google Play services Location: com.google.android.gms.location.LocationResult.
package com.google.android.gms.location;

import android.location.Location;
import java.util.Collections;
import java.util.List;

/**
 * Always holds exactly one location, unlike the real result's list.
 */
public final class LocationResult {
    private final List<Location> locations;

    LocationResult(Location location) {
        this.locations = Collections.singletonList(location);
    }

    public Location getLastLocation() {
        return locations.get(locations.size() - 1);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
