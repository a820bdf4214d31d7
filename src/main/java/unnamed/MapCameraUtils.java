package unnamed;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * Camera moves shared by the map screens. Following the user's location and heading is on until a
 * gesture cancels it.
 */
public final class MapCameraUtils {
    public static boolean followingLocation;
    public static boolean followingHeading;

    private MapCameraUtils() {
    }

    /** Centers the camera on the point at the current zoom, animated or at once. */
    public static void moveTo(MapController map, double latitude, double longitude, boolean animated) {
        LatLng target = new LatLng(latitude, longitude);
        if (animated) {
            map.animateCamera(CameraUpdateFactory.newLatLng(target));
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLng(target));
        }
    }

    public static void cancelFollow() {
        followingLocation = false;
    }

    public static void cancelHeading() {
        followingHeading = false;
    }
}
