/*
 * Holds a map region as a center point plus latitude and longitude spans, and converts it to
 * LatLngBounds.
 */
package com.calvalio.droid.shared.model.cpp;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class MapRegionViewModel {
    private LatLng center;
    private double latSpan, lngSpan;

    public MapRegionViewModel(double lat, double lng, double latSpan, double lngSpan) {
        center = new LatLng(lat, lng);
        this.latSpan = latSpan;
        this.lngSpan = lngSpan;
    }

    public LatLngBounds getBounds() {
        // Each corner is the center plus or minus half a span: center (10, 20) with spans 2 and 4
        // gives corners (9, 18) and (11, 22).
        LatLng southWest = new LatLng(center.latitude - latSpan / 2, center.longitude - lngSpan / 2);
        LatLng northEast = new LatLng(center.latitude + latSpan / 2, center.longitude + lngSpan / 2);
        return new LatLngBounds.Builder()
                .include(southWest)
                .include(northEast)
                .build();

    }
}
