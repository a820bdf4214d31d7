// Stand-in for Google Play services Location: com.google.android.gms.location.LocationSettingsResponse (settings are always satisfied).
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    private final LocationSettingsStates states = new LocationSettingsStates();

    LocationSettingsResponse() {
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
