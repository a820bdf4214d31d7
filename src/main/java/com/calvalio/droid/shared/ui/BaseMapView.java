package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.calvalio.droid.profile_bottom_sheet.ProfileMapLayers;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.marker.TripCalloutMarker;

import kotlin.coroutines.Continuation;

import unnamed.MapController;
import unnamed.MapInsets;
import unnamed.UserActionListener;
import unnamed.VehicleLocationListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's map view: it holds the map, the map style, the callout style of trips and the tile
 * overlays drawn over the map, each under a key ("WalkPathKey", "NearbyKey").
 */
public class BaseMapView extends FrameLayout {
    public MapController googleMap = new MapController();
    public int mapStyleResId;
    public TripCalloutMarker.CalloutStyle tripCalloutStyle = TripCalloutMarker.CalloutStyle.Legacy;
    public boolean interactive = true;
    public boolean showsUserLocation = true;
    public boolean showsCompass = true;
    public boolean showsBuildings = true;
    public boolean showsTraffic = false;
    public final Map<String, Object> overlays = new LinkedHashMap<>();

    public BaseMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The third argument is the defaults mask of the original constructor; attrs may be null.
     */
    public BaseMapView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, attrs);
    }

    /**
     * Sets the map's options; a null option keeps its current value.
     */
    public static void applyOptions(BaseMapView mapView, Boolean interactive, Boolean showsUserLocation, Boolean showsCompass, Boolean showsBuildings, Boolean showsTraffic, int defaultsMask) {
        if (interactive != null) {
            mapView.interactive = interactive;
        }
        if (showsUserLocation != null) {
            mapView.showsUserLocation = showsUserLocation;
        }
        if (showsCompass != null) {
            mapView.showsCompass = showsCompass;
        }
        if (showsBuildings != null) {
            mapView.showsBuildings = showsBuildings;
        }
        if (showsTraffic != null) {
            mapView.showsTraffic = showsTraffic;
        }
    }

    public final MapController getGoogleMap() {
        return googleMap;
    }

    public final void setGoogleMap(MapController googleMap) {
        this.googleMap = googleMap;
        mapHolder.map = googleMap;
    }

    public final void setMapStyleResId(int mapStyleResId) {
        this.mapStyleResId = mapStyleResId;
    }

    public final void setTripCalloutStyle(TripCalloutMarker.CalloutStyle tripCalloutStyle) {
        this.tripCalloutStyle = tripCalloutStyle;
    }

    /**
     * Adds a tile overlay to the view's map under key; an overlay kept under that key before is
     * taken off the map.
     */
    public static void addTileOverlay(BaseMapView mapView, String key, TileOverlayOptions options) {
        Object previous = mapView.overlays.put(key, mapView.googleMap.addTileOverlay(options));
        if (previous instanceof TileOverlay) {
            ((TileOverlay) previous).remove();
        }
    }

    /**
     * Attaches the map layers of owner's map preview to this view. They stay active until the
     * lifecycle is destroyed, which disposes their pending work.
     */
    public final ProfileMapLayers attachLayers(LifecycleOwner owner, Lifecycle lifecycle, GoogleMap map, int layerMask) {
        ProfileMapLayers layers = new ProfileMapLayers(this);
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                layers.active = false;
                if (layers.refreshDisposable != null) {
                    layers.refreshDisposable.dispose();
                }
                if (layers.loadDisposable != null) {
                    layers.loadDisposable.dispose();
                }
            }
        });
        return layers;
    }

    public final void removeOverlay(String key) {
        Object removed = overlays.remove(key);
        if (removed instanceof TileOverlay) {
            ((TileOverlay) removed).remove();
        }
    }

    /** The placemarks shown on the map, as last set. */
    public List<?> placemarks = new ArrayList<>();
    /** The map's padding at each edge, in px, and the margins kept free of placemarks. */
    public int mapPaddingTop;
    public int mapPaddingBottom;
    public int mapPaddingLeft;
    public int mapPaddingRight;
    public MapInsets placemarkMargins;
    /** The colors of the map's layer and their alpha. */
    public Colors mapColors;
    public float mapColorAlpha = 1.0f;

    public final void setPlacemarks(List<?> placemarks) {
        this.placemarks = placemarks;
    }

    /** The view's map, once there is one: here it exists from the start, so this does not suspend. */
    public final Object awaitGoogleMap(Continuation<? super GoogleMap> continuation) {
        return googleMap;
    }

    /** Applies the view's options to its map's controls: the compass shows only if the view asks for it. */
    public final void prepareMap() {
        googleMap.getUiSettings().setCompassEnabled(showsCompass);
    }

    /** Applies the view's state to its map again, as after the map or the options changed. */
    public final void refresh() {
        prepareMap();
    }

    public final void setMapPadding(int top, int bottom, int left, int right) {
        mapPaddingTop = top;
        mapPaddingBottom = bottom;
        mapPaddingLeft = left;
        mapPaddingRight = right;
    }

    public final void setPlacemarkMargins(MapInsets margins) {
        this.placemarkMargins = margins;
    }

    public final void setMapColors(Colors colors, float alpha) {
        this.mapColors = colors;
        this.mapColorAlpha = alpha;
    }

    /** The location source the map shows the user's position from, and the listeners bind set. */
    public Object locationViewModel;
    public GoogleMap.OnCameraIdleListener onCameraIdleListener;
    public Object onCameraMoveListener;
    public Object onMapClickListener;
    public UserActionListener onUserActionClickListener;

    /**
     * Binds the map to the user's location and keeps the camera and map-click listeners; a null
     * listener is none.
     */
    public final void bind(Object locationViewModel, GoogleMap.OnCameraIdleListener onCameraIdleListener,
            Object onCameraMoveListener, Object onMapClickListener) {
        this.locationViewModel = locationViewModel;
        this.onCameraIdleListener = onCameraIdleListener;
        this.onCameraMoveListener = onCameraMoveListener;
        this.onMapClickListener = onMapClickListener;
        googleMap.setMyLocationEnabled(showsUserLocation);
    }

    /** The flow the map view publishes its state to; set by setUp. */
    public kotlinx.coroutines.flow.MutableStateFlow stateFlow;

    /**
     * Sets the map view up in one call, as the screens that build it in a composition do: binds it
     * to the location view model and the camera and map-click listeners (a null one is none) and
     * keeps the flow it publishes its state to. The last argument is the defaults mask of the
     * original call.
     */
    public static void setUp(BaseMapView mapView, Object locationViewModel,
            GoogleMap.OnCameraIdleListener onCameraIdleListener, Object onMapClickListener, Object onCameraMoveListener,
            kotlinx.coroutines.flow.MutableStateFlow stateFlow, int defaultsMask) {
        mapView.stateFlow = stateFlow;
        mapView.bind(locationViewModel, onCameraIdleListener, onCameraMoveListener, onMapClickListener);
    }

    /** The listener told of the user actions of the map's placemarks and callouts. */
    public final void setOnUserActionClickListener(UserActionListener listener) {
        this.onUserActionClickListener = listener;
    }

    /** Ends the view's map: what it shows is dropped. */
    public final void destroy() {
        overlays.clear();
        placemarks = new ArrayList<>();
    }

    /** The view's parts; the background behind the map is the view's own. */
    public final Binding getBinding() {
        return new Binding(this);
    }

    public static final class Binding {
        public final android.view.View backgroundView;
        /** The view's animated map layer, bound by its id (animatedMap) as a layout binding binds it; null when the view holds none. */
        public final AnimatedMapView animatedMapView;

        public Binding(android.view.View backgroundView) {
            this.backgroundView = backgroundView;
            this.animatedMapView = backgroundView.findViewById(com.calvalio.droid.R.id.animatedMap);
        }
    }

    /** The view's map as the projection code reads it: the same map as googleMap, kept in step by setGoogleMap. */
    public final MapHolder mapHolder = new MapHolder(googleMap);

    public static final class MapHolder {
        public MapController map;

        public MapHolder(MapController map) {
            this.map = map;
        }
    }

    /** The listeners told of a tap on a vehicle and on a placemark of the map. */
    public VehicleLocationListener onVehicleClickListener;
    public UserActionListener onPlacemarkClickListener;

    public final void setOnVehicleClickListener(VehicleLocationListener listener) {
        this.onVehicleClickListener = listener;
    }

    /** The markers of the vehicles shown, as last set. */
    public final List<com.google.android.gms.maps.model.Marker> vehicleMarkers = new ArrayList<>();

    /**
     * Shows the vehicles on the map in place of those shown before: a marker each at its place, titled and tagged
     * with it; a tap on one goes to the vehicle click listener.
     */
    public final void setVehicleLocations(com.calvalio.droid.shared.model.cpp.VehicleLocation[] vehicles) {
        for (com.google.android.gms.maps.model.Marker marker : vehicleMarkers) {
            marker.remove();
        }
        vehicleMarkers.clear();
        for (com.calvalio.droid.shared.model.cpp.VehicleLocation vehicle : vehicles) {
            com.google.android.gms.maps.model.Marker marker = googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions()
                    .position(vehicle.getPosition()).title(vehicle.getTitle()).anchor(0.5f, 0.5f));
            marker.setTag(vehicle);
            vehicleMarkers.add(marker);
        }
        googleMap.setOnMarkerClickListener(marker -> {
            if (!(marker.getTag() instanceof com.calvalio.droid.shared.model.cpp.VehicleLocation) || onVehicleClickListener == null) {
                return false;
            }
            onVehicleClickListener.onVehicleLocation((com.calvalio.droid.shared.model.cpp.VehicleLocation) marker.getTag());
            return true;
        });
    }

    public final void setOnPlacemarkClickListener(UserActionListener listener) {
        this.onPlacemarkClickListener = listener;
    }

    /** The map-click listener, as bind keeps it. */
    public final void setOnMapClickListener(Object listener) {
        this.onMapClickListener = listener;
    }

    /** Where each point would be on the screen with the map's camera at position. */
    public final ArrayList<Point> projectPoints(List<LatLng> points, CameraPosition position) {
        com.google.android.gms.maps.Projection projection = mapHolder.map.projectionFor(position);
        ArrayList<Point> projected = new ArrayList<>(points.size());
        for (LatLng point : points) {
            projected.add(projection.toScreenLocation(point));
        }
        return projected;
    }

    /**
     * The part of the view placemarks are laid out in: the view less the map's padding and the
     * placemark margins at each edge.
     */
    public final Rect getPlacemarkDisplayTargetBounds() {
        MapInsets margins = placemarkMargins;
        int left = mapPaddingLeft + (margins != null ? margins.left : 0);
        int top = mapPaddingTop + (margins != null ? margins.top : 0);
        int right = getWidth() - mapPaddingRight - (margins != null ? margins.right : 0);
        int bottom = getHeight() - mapPaddingBottom - (margins != null ? margins.bottom : 0);
        return new Rect(left, top, right, bottom);
    }
}
