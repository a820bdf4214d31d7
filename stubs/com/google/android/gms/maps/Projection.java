// Stand-in for Google Play services Maps: com.google.android.gms.maps.Projection. Nothing is drawn, so the screen
// is a nominal 1080 x 1920 pixel map view; the visible region is what the camera would show on it (at zoom z a
// 256-pixel tile spans 360 / 2^z degrees of longitude).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final int WIDTH_PX = 1080;
    static final int HEIGHT_PX = 1920;

    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    /** getVisibleRegion under the name built files call. */
    public VisibleRegion visibleRegion() {
        return getVisibleRegion();
    }

    public VisibleRegion getVisibleRegion() {
        double degreesPerPixel = 360.0 / (256.0 * Math.pow(2.0, camera.zoom));
        double halfWidth = WIDTH_PX * degreesPerPixel / 2.0;
        double halfHeight = HEIGHT_PX * degreesPerPixel / 2.0 * Math.cos(Math.toRadians(camera.target.latitude));
        LatLng southwest = new LatLng(camera.target.latitude - halfHeight, camera.target.longitude - halfWidth);
        LatLng northeast = new LatLng(camera.target.latitude + halfHeight, camera.target.longitude + halfWidth);
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    /** The place shown at a point of the nominal map view, the inverse of the visible region's geometry. */
    public LatLng fromScreenLocation(Point point) {
        double degreesPerPixel = 360.0 / (256.0 * Math.pow(2.0, camera.zoom));
        double longitude = camera.target.longitude + (point.x - WIDTH_PX / 2.0) * degreesPerPixel;
        double latitude = camera.target.latitude
                - (point.y - HEIGHT_PX / 2.0) * degreesPerPixel * Math.cos(Math.toRadians(camera.target.latitude));
        return new LatLng(latitude, longitude);
    }

    /** The projection the map would have with its camera at position. */
    public static Projection at(CameraPosition position) {
        return new Projection(position);
    }

    /** The point of the nominal map view a place is shown at, as fromScreenLocation inverts it. */
    public Point toScreenLocation(LatLng location) {
        double degreesPerPixel = 360.0 / (256.0 * Math.pow(2.0, camera.zoom));
        double x = WIDTH_PX / 2.0 + (location.longitude - camera.target.longitude) / degreesPerPixel;
        double y = HEIGHT_PX / 2.0
                - (location.latitude - camera.target.latitude) / (degreesPerPixel * Math.cos(Math.toRadians(camera.target.latitude)));
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
