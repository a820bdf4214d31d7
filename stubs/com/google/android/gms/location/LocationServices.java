// Stand-in for Google Play services Location: com.google.android.gms.location.LocationServices. The device's place comes from the system
// property "transit.location" ("latitude,longitude"); unset, it is Central Station of the sample network
// (45.5, -73.57).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzcg;

public final class LocationServices {
    public static final Api<Void> API = new Api<>("LocationServices.API");
    public static final GeofencingApi GeofencingApi = new GeofencingApi();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new zzcg();
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }

    /** The place that the setting points at, as a fresh fused fix. */
    public static Location settingLocation() {
        String[] parts = System.getProperty("transit.location", "45.5,-73.57").split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public static LocationResult settingResult() {
        return new LocationResult(settingLocation());
    }
}
