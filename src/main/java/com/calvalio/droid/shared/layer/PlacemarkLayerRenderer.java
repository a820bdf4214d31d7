package com.calvalio.droid.shared.layer;

import android.app.Activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.view_model.MapLayerListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts the map layers' placemarks on the map as markers, each tagged with its placemark. The
 * activity and map are held weakly, since the map layer view model that keeps the renderer
 * outlives its screen; once the map is gone nothing is drawn.
 */
public class PlacemarkLayerRenderer {
    public WeakReference<Activity> activity;
    public WeakReference<GoogleMap> map;
    public final MapLayerListener listener;
    /** False while offline: the placemarks shown are the last ones loaded. */
    public boolean hasNetworkConnectivity;
    private final List<Marker> markers = new ArrayList<>();

    public PlacemarkLayerRenderer(Activity activity, GoogleMap map, MapLayerListener listener) {
        this.activity = new WeakReference<>(activity);
        this.map = new WeakReference<>(map);
        this.listener = listener;
    }

    /** Replaces the markers of the previous placemarks with one marker per placemark. */
    public void render(MapLayerPlacemark[] placemarks) {
        GoogleMap googleMap = this.map.get();
        if (googleMap == null) {
            return;
        }
        for (Marker marker : this.markers) {
            marker.remove();
        }
        this.markers.clear();
        for (MapLayerPlacemark placemark : placemarks) {
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(placemark.getPosition())
                    .title(placemark.getName())
                    .zIndex(MapOverlayZIndex.MapLayer.getZIndex()));
            if (marker != null) {
                marker.setTag(placemark);
                this.markers.add(marker);
            }
        }
    }
}
