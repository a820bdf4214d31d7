package unnamed;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Distances on the earth's surface.
 */
public final class GeoUtils {
    private GeoUtils() {
    }

    /** The distance in meters between two points. */
    public static float distance(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
