package com.calvalio.droid.shared.ui;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;

import unnamed.df4;

/**
 * The launched effect of rememberMapViewWithLifecycle: once the map view has its map, the camera
 * is put on the location at the given zoom. Without a location the camera is left as it is.
 */
public final class MapUtilsKt$rememberMapViewWithLifecycle$2$1 implements df4 {
    public final BaseMapView mapView;
    public final Location location;
    public final float zoomLevel;

    public MapUtilsKt$rememberMapViewWithLifecycle$2$1(BaseMapView mapView, Location location, float zoomLevel, Object continuation) {
        this.mapView = mapView;
        this.location = location;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (location != null) {
            mapView.getGoogleMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel));
        }
        return Unit.INSTANCE;
    }
}
