// Stand-in for Google Play services Maps: com.google.android.gms.maps.GoogleMap. Nothing is drawn: markers,
// polylines and the camera are plain state that the app's calls set and read.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0d, 0d), 2f, 0f, 0f);

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Sets the camera at once and never calls the camera listeners, which the real map tells of
     * its moves.
     */
    public void moveCamera(CameraUpdate update) {
        float zoom = update.position.zoom < 0f ? camera.zoom : update.position.zoom;
        float tilt = Float.isNaN(update.position.tilt) ? camera.tilt : update.position.tilt;
        float bearing = Float.isNaN(update.position.bearing) ? camera.bearing : update.position.bearing;
        camera = new CameraPosition(update.position.target, zoom, tilt, bearing);
    }

    /**
     * Jumps just like moveCamera; no animation runs here.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera);
    }

    /**
     * Leaves the tile overlays in place, unlike the real clear, which removes them too.
     */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }

    private final List<com.google.android.gms.maps.model.TileOverlay> tileOverlays = new ArrayList<>();

    public com.google.android.gms.maps.model.TileOverlay addTileOverlay(com.google.android.gms.maps.model.TileOverlayOptions options) {
        com.google.android.gms.maps.model.TileOverlay overlay = new com.google.android.gms.maps.model.TileOverlay(tileOverlays, options);
        tileOverlays.add(overlay);
        return overlay;
    }

    private final UiSettings uiSettings = new UiSettings();

    /** The map's padding in pixels: left, top, right, bottom. */
    public final int[] padding = new int[4];

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean buildingsEnabled = true;
    public boolean myLocationEnabled;
    public com.google.android.gms.maps.model.MapStyleOptions mapStyle;
    public InfoWindowAdapter infoWindowAdapter;
    public OnCameraIdleListener onCameraIdleListener;
    public OnCameraMoveStartedListener onCameraMoveStartedListener;
    public OnCameraMoveListener onCameraMoveListener;

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    /** No minimum or maximum zoom is kept here, so there is nothing to reset. */
    public void resetMinMaxZoomPreference() {
    }

    /**
     * Stores the style unchecked and always reports success, while the real map returns false when
     * a style fails to parse.
     */
    public boolean setMapStyle(com.google.android.gms.maps.model.MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    /** Told of a tap on a marker; true when it handled the tap. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public OnMarkerClickListener onMarkerClickListener;

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }
}
