package unnamed;

import android.graphics.Rect;
import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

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

    /** Centers the camera on the point at the current zoom, animated or at once. */
    public static void moveCamera(GoogleMap map, double latitude, double longitude, float radius, Rect padding, boolean animated) {
        CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        if (animated) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

    /**
     * Fits the camera to the bounds, animated or at once. The padding is the part of the map view
     * left uncovered (-1 on every side when unknown): the map beyond its right and bottom edges is
     * padded, so the bounds fit inside it.
     */
    public static void moveCameraToBounds(GoogleMap map, View mapView, LatLngBounds bounds, boolean animated, Rect padding) {
        if (padding != null && padding.right > 0 && padding.bottom > 0) {
            map.setPadding(padding.left, padding.top, mapView.getWidth() - padding.right, mapView.getHeight() - padding.bottom);
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, 0);
        if (animated) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

    /** Centers the camera on the location: animated within the camera's city, at once from another. */
    public static void moveCameraToLocation(GoogleMap map, Location location, float viewHeight, Rect padding, boolean sameCity) {
        moveCamera(map, location.getLatitude(), location.getLongitude(), viewHeight, padding, sameCity);
    }
}
