/*
 * Declares the map operations the app calls: sharing-system feed lookups by numeric or string id,
 * tile overlays for a ride's map view model, map fragments and layers, and placemark and stop
 * queries by map bounds.
 */
package com.calvalio.droid.shared.core.controller;

import android.app.Application;
import android.content.Context;

import androidx.core.util.Pair;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.Stop;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.util.CppReference;

import io.reactivex.Observable;
import io.reactivex.Single;

import unnamed.LayerListener;

/**
 * Feed lookups return a one-shot Single, while tiles, layers and placemarks come back as
 * Observables.
 */
public interface MapController {
    Single<SharingSystemFeed> fetchSharingSystemFeed(int id);

    Single<SharingSystemFeed> fetchSharingSystemFeedById(String id);

    Observable<TileOverlayOptions> createTileOverlay(Context context, MapViewModel mapViewModel);

    Observable createFragment(TransitActivity transitActivity);

    Observable createLayer(Application application, int type);

    Observable createLayerWithListener(Application application, int type, LayerListener listener);

    /**
     * Takes bounds and zoom as a stream rather than one value, unlike fetchStops, which takes a
     * single bounds and zoom for each call.
     */
    Observable<MapLayerPlacemark[]> fetchLayerPlacemarks(Observable<Pair<LatLngBounds, Float>> boundsAndZoom, int type, boolean flag, int count);

    Observable<Stop[]> fetchStops(LatLngBounds latLngBounds, float zoom, int type);

    interface OnTileRefreshListener {
        @CppReference
        void onTileRefresh();
    }
}
