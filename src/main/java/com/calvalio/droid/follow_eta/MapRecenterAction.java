package com.calvalio.droid.follow_eta;

import android.graphics.Rect;
import android.location.Location;

import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.MapCameraUtils;

/**
 * The follow-ETA map's recenter button action (kind 19): it centers the map view's camera on the
 * user's location, as the map screens' centerOnUserLocation does. A null map view (tablets,
 * inspection) or an unknown location does nothing.
 */
public final class MapRecenterAction implements Function0 {
    public final BaseMapView mapView;
    public final byte kind;

    public MapRecenterAction(BaseMapView mapView, byte kind) {
        this.mapView = mapView;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BaseMapView mapView = this.mapView;
        if (mapView != null && mapView.locationViewModel instanceof TransitLocationViewModel) {
            TransitLocationViewModel viewModel = (TransitLocationViewModel) mapView.locationViewModel;
            // Clears a simulated location even when no user location is known.
            viewModel.simulatedLocation.setValue(null);
            Location userLocation = (Location) viewModel.currentLocation.getValue();
            if (userLocation != null) {
                Rect padding = new Rect(mapView.mapPaddingLeft, mapView.mapPaddingTop, mapView.mapPaddingRight,
                        mapView.mapPaddingBottom);
                MapCameraUtils.moveCameraToLocation(mapView.googleMap, userLocation, mapView.getHeight(), padding, true);
            }
        }
        return Unit.INSTANCE;
    }
}
