package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.calvalio.droid.shared.ui.marker.TripCalloutMarker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's map view: it holds the map, the map style, the callout style of trips and the tile
 * overlays drawn over the map, each under a key ("WalkPathKey", "NearbyKey").
 */
public class BaseMapView extends FrameLayout {
    public GoogleMap googleMap = new GoogleMap();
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

    public final GoogleMap getGoogleMap() {
        return googleMap;
    }

    public final void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    public final void setMapStyleResId(int mapStyleResId) {
        this.mapStyleResId = mapStyleResId;
    }

    public final void setTripCalloutStyle(TripCalloutMarker.CalloutStyle tripCalloutStyle) {
        this.tripCalloutStyle = tripCalloutStyle;
    }

    public final void removeOverlay(String key) {
        overlays.remove(key);
    }
}
