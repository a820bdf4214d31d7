// Stand-in for Google Play services Location: com.google.android.gms.location.LocationSettingsStates (the states
// a settings check reports; settings are always satisfied here).
package com.google.android.gms.location;

public final class LocationSettingsStates {
    LocationSettingsStates() {
    }

    public boolean isLocationUsable() {
        return true;
    }
}
