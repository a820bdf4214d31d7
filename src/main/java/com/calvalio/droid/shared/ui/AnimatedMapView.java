package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;

import java.util.ArrayList;
import java.util.List;

/**
 * The layer over the map that animates the selected pin: markerView shows it, following the
 * camera. It knows whether the network is reachable and which pin is selected.
 */
public class AnimatedMapView extends FrameLayout {
    public final ImageView markerView;
    public GoogleMap googleMap;
    public boolean hasNetworkConnectivity = true;
    public SelectedPin selectedPin;
    public CameraPosition cameraPosition;
    public boolean cameraMoving;
    /** Runs the action of a placemark's callout when it is tapped. */
    public kotlin.jvm.functions.Function1<Object, Object> actionHandler;

    public AnimatedMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerView = new ImageView(context);
        markerView.setVisibility(View.GONE);
        addView(markerView);
    }

    public final GoogleMap getGoogleMap() {
        return googleMap;
    }

    public final void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /** The placemarks shown on the map, as last set, as BaseMapView keeps them. */
    public List<?> placemarks = new ArrayList<>();

    public final void setPlacemarks(List<?> placemarks) {
        this.placemarks = placemarks;
    }

    /** The placemarks of each type, shown together: every type's placemarks become the shown list. */
    public final void showPlacemarks(java.util.Map<?, ?> placemarksByType) {
        List<Object> shown = new ArrayList<>();
        for (Object placemarks : placemarksByType.values()) {
            shown.addAll(java.util.Arrays.asList((Object[]) placemarks));
        }
        setPlacemarks(shown);
        showVehicles();
    }

    /** The views of the vehicles shown, over the map. */
    public final List<View> vehicleViews = new ArrayList<>();

    /**
     * This layer draws the vehicles among the placemarks (the map's markers are for the others): a view each, named
     * by the vehicle's title, in place of those drawn before; a tap on one goes to the vehicle click listener.
     */
    private void showVehicles() {
        for (View view : vehicleViews) {
            removeView(view);
        }
        vehicleViews.clear();
        for (Object placemark : placemarks) {
            if (placemark instanceof com.calvalio.droid.shared.model.cpp.VehicleLocation) {
                com.calvalio.droid.shared.model.cpp.VehicleLocation vehicle = (com.calvalio.droid.shared.model.cpp.VehicleLocation) placemark;
                ImageView view = new ImageView(getContext());
                view.setContentDescription(vehicle.getTitle());
                view.setOnClickListener(v -> {
                    if (onVehicleClickListener != null) {
                        onVehicleClickListener.onVehicleClick(vehicle);
                    }
                });
                addView(view);
                vehicleViews.add(view);
            }
        }
    }

    /** The renderer of the placemarks' markers (their options and their taps), as last set. */
    public unnamed.TargetHolder markerUtility;

    public final void setMarkerUtility(unnamed.TargetHolder markerUtility) {
        this.markerUtility = markerUtility;
        showMarkers();
    }

    /**
     * Puts on the map a marker for each placemark, as the renderer makes it and tagged with its placemark,
     * in place of the renderer's earlier ones; a tap on a marker goes to the renderer when it hears taps.
     */
    private void showMarkers() {
        if (googleMap == null) {
            return;
        }
        android.util.SparseArray pins = markerUtility.pins;
        for (int i = 0; i < pins.size(); i++) {
            ((com.google.android.gms.maps.model.Marker) pins.valueAt(i)).remove();
        }
        pins.clear();
        for (Object placemark : placemarks) {
            com.google.android.gms.maps.model.MarkerOptions options = markerUtility.createMarkerOptions(placemark);
            if (options != null) {
                com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(options);
                marker.setTag(placemark);
                pins.put(placemark.hashCode(), marker);
            }
        }
        if (markerUtility instanceof unnamed.MarkerClickListener) {
            googleMap.setOnMarkerClickListener(((unnamed.MarkerClickListener) markerUtility)::accept);
        }
    }

    /** Whether a touch this view does not use goes on to the map under it. */
    public boolean canForwardTouchToMap = true;

    public final void setCanForwardTouchToMap(boolean canForwardTouchToMap) {
        this.canForwardTouchToMap = canForwardTouchToMap;
    }

    /** The map view this one is layered over, and the one layered over this one, when linked. */
    public AnimatedMapView parentAnimatedMapView;
    public AnimatedMapView childAnimatedMapView;

    public final void setParentAnimatedMapView(AnimatedMapView parentAnimatedMapView) {
        this.parentAnimatedMapView = parentAnimatedMapView;
    }

    public final void setChildAnimatedMapView(AnimatedMapView childAnimatedMapView) {
        this.childAnimatedMapView = childAnimatedMapView;
    }

    public final void setHasNetworkConnectivity(boolean hasNetworkConnectivity) {
        this.hasNetworkConnectivity = hasNetworkConnectivity;
    }

    public final SelectedPin getSelectedPin() {
        return selectedPin;
    }

    public final void setSelectedPin(SelectedPin selectedPin) {
        this.selectedPin = selectedPin;
        if (selectedPin == null) {
            markerView.setVisibility(View.GONE);
        } else {
            markerView.setVisibility(View.VISIBLE);
        }
    }

    public final void onCameraMoveStarted() {
        cameraMoving = true;
    }

    public final void onCameraChanged(CameraPosition position) {
        cameraPosition = position;
    }

    public final void onIdle() {
        cameraMoving = false;
    }

    /** Draws this view and its marker again, after what the map under it shows has changed. */
    public final void refresh() {
        markerView.invalidate();
        invalidate();
    }

    /**
     * Keeps the marker with the camera: the selected pin is drawn for the given camera position.
     */
    public final void moveMarker(Object overlayState, CameraPosition position) {
        cameraPosition = position;
        markerView.invalidate();
    }

    /** The layer shown at the destination (its key and data, as the engine gives them) and where. */
    public String destinationLayerKey;
    public String destinationLayerData;
    public double destinationLatitude;
    public double destinationLongitude;

    /** Shows the destination's layer at that place in place of a destination marker. */
    public final void showDestinationLayer(double latitude, double longitude, String layerKey, String layerData) {
        this.destinationLatitude = latitude;
        this.destinationLongitude = longitude;
        this.destinationLayerKey = layerKey;
        this.destinationLayerData = layerData;
        refresh();
    }

    /** Hears a tap on a vehicle shown on the map. */
    public interface OnVehicleClickListener {
        void onVehicleClick(com.calvalio.droid.shared.model.cpp.VehicleLocation vehicleLocation);
    }

    public OnVehicleClickListener onVehicleClickListener;

    public final void setOnVehicleClickListener(OnVehicleClickListener listener) {
        this.onVehicleClickListener = listener;
    }

    /**
     * The selected pin: its marker and the placemark it stands for.
     */
    public static final class SelectedPin {
        public final PinMarker marker;

        public SelectedPin(MapLayerPlacemark placemark) {
            this.marker = new PinMarker(placemark);
        }
    }

    public static final class PinMarker {
        public final MapLayerPlacemark placemark;

        public PinMarker(MapLayerPlacemark placemark) {
            this.placemark = placemark;
        }
    }
}
