/*
 * Checks for fine or coarse permission, then picks the newest of the enabled providers' cached
 * fixes by timestamp.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the device's last known location.
 */
public final class LocationUtility {
    private LocationUtility() {
    }

    /** The most recent last known location of the device's providers; null without permission or fix. */
    public static Location lastKnownLocation(Context context) {
        // Either permission is enough; only when both are denied does it return null, before
        // LocationManager is touched.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // getProviders(true) lists enabled providers only; a provider with no cached fix gives
        // null and is skipped.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // A strictly newer time wins, so gps at 1000 ms and network at 1500 ms picks network;
            // on equal times the provider listed earlier stays.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
