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

import layer.LayerListener;
import reactive.AsyncResult;
import reactive.Stream;

/**
 * Feed lookups return a one-shot AsyncResult, while tiles, layers and placemarks come back as
 * Streams.
 */
public interface MapController {
    AsyncResult<SharingSystemFeed> fetchSharingSystemFeed(int id);

    AsyncResult<SharingSystemFeed> fetchSharingSystemFeedById(String id);

    Stream<TileOverlayOptions> createTileOverlay(Context context, MapViewModel mapViewModel);

    Stream createFragment(TransitActivity transitActivity);

    Stream createLayer(Application application, int type);

    Stream createLayerWithListener(Application application, int type, LayerListener listener);

    /**
     * Unlike fetchStops, this takes the viewport as a stream of bounds paired with zoom rather
     * than a single value.
     */
    Stream<MapLayerPlacemark[]> fetchLayerPlacemarks(Stream<Pair<LatLngBounds, Float>> boundsAndZoom, int type, boolean flag, int count);

    Stream<Stop[]> fetchStops(LatLngBounds latLngBounds, float zoom, int type);

    interface OnTileRefreshListener {
        @CppReference
        void onTileRefresh();
    }
}
