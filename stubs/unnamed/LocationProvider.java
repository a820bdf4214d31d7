// Stand-in for the device's last known location (the location manager and fused provider behind the recovered
// code's unnamed.LocationProvider): it is the place the "transit.location" setting points at, as the fused
// location stand-in gives it (see com.google.android.gms.location.LocationServices).
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.LocationServices;

public final class LocationProvider {
    private LocationProvider() {
    }

    public static Location getLastKnownLocation(Context context) {
        return LocationServices.settingLocation();
    }
}
