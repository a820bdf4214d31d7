package com.calvalio.droid.shared.layer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.calvalio.droid.shared.core.viewmodel.MapLayerViewModel;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.ui.AnimatedMapView;

import java.util.Arrays;

/**
 * The end of each of the map layer view model's four streams, by kind: 0 the filtered layers'
 * overlay (the primary overlay), 1 a settled camera zoom (the primary overlay's tiles are drawn
 * again), 2 the polled layers' overlay (the secondary overlay), 3 the placemarks. A failed stream
 * leaves the map as it is.
 */
public final class MapLayerObserver extends io.reactivex.observers.DisposableObserver<Object> {
    public final MapLayerViewModel viewModel;
    public final int kind;

    public MapLayerObserver(MapLayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onNext(Object value) {
        MapLayerViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                vm.primaryOverlay = replaceOverlay(vm.googleMap, vm.primaryOverlay, (TileOverlayOptions) value);
                break;
            case 1:
                if (vm.primaryOverlay != null) {
                    vm.primaryOverlay.clearTileCache();
                }
                break;
            case 2:
                vm.secondaryOverlay = replaceOverlay(vm.googleMap, vm.secondaryOverlay, (TileOverlayOptions) value);
                break;
            default: {
                // The combined stream hands the placemarks with the layer settings they were shown under.
                MapLayerPlacemark[] placemarks = (MapLayerPlacemark[]) ((kotlin.Pair) value).getFirst();
                // Kept before the map checks, so a view attached later shows the latest placemarks.
                vm.placemarks = placemarks;
                vm.selectPlacemark(placemarks);
                if (vm.mapLayer != null) {
                    vm.mapLayer.render(placemarks);
                }
                AnimatedMapView mapView = vm.mapView;
                if (mapView != null) {
                    mapView.setPlacemarks(Arrays.asList(placemarks));
                }
                break;
            }
        }
    }

    /** Removes the slot's previous overlay before adding the new one, so each slot shows one overlay. */
    private static TileOverlay replaceOverlay(GoogleMap map, TileOverlay previous, TileOverlayOptions options) {
        if (previous != null) {
            previous.remove();
        }
        return map != null ? map.addTileOverlay(options) : null;
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
