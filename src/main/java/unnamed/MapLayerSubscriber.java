/*
 * Rx observer that applies map-layer emissions to a target whose type depends on kind. Kinds 0 to
 * 2 expect a MapScreenViewModel and any other kind a NearbyScreen; a wrong pairing throws
 * ClassCastException on the first onNext. Kinds 0 and 1 replace the primary or secondary tile
 * overlay, and kind 2 stores placemarks and pushes them to the map view. The other kinds add a
 * tile overlay to the nearby map under the key "NearbyKey". Completion has no effect for any kind.
 */
package unnamed;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.ui.BaseMapView;

import android.util.Log;

import java.util.Arrays;

public final class MapLayerSubscriber extends io.reactivex.observers.DisposableObserver {
    public final byte kind;
    public final Object target;

    public MapLayerSubscriber(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void resume() {}
    private final void attach() {}
    private final void detach() {}
    private final void logFailure(Throwable error) {}
    private final void reportFailure(Throwable error) {}
    private final void pause() {}
    private final void handleFailure(Throwable error) {}

    @Override // io.reactivex.observers.DisposableObserver
    public final void onComplete() {
        byte b = this.kind;
    }

    @Override // io.reactivex.observers.DisposableObserver
    public final void onError(Throwable error) {
        // Every kind logs the error together with its kind. Only the default kind then calls
        // getClass() on it, which throws if the error is null.
        Log.e("MapLayerSubscriber", "Map layer stream failed for kind " + this.kind, error);
        byte b = this.kind;
        switch (b) {
            case 0: 
            case 1: 
            case 2: 
                break;
            default: 
                error.getClass();
                break;
        }
    }

    @Override // io.reactivex.observers.DisposableObserver
    public final void onNext(Object t) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                TileOverlayOptions options = (TileOverlayOptions) t;
                MapScreenViewModel vm = (MapScreenViewModel) obj;
                // The old overlay is removed before the new one is added, so at most one primary
                // overlay stays on the map. Without mapCallbacks the old overlay is still removed,
                // but the field keeps its reference.
                com.google.android.gms.maps.model.TileOverlay bounds = vm.primaryOverlay;
                if (bounds != null) bounds.remove();
                MapController callbacks = vm.mapCallbacks;
                if (callbacks != null) {
                    vm.primaryOverlay = callbacks.addTileOverlay(options);
                }
                break;
            }
            case 1: {
                TileOverlayOptions options = (TileOverlayOptions) t;
                MapScreenViewModel vm = (MapScreenViewModel) obj;
                com.google.android.gms.maps.model.TileOverlay bounds = vm.secondaryOverlay;
                if (bounds != null) bounds.remove();
                MapController callbacks = vm.mapCallbacks;
                if (callbacks != null) {
                    vm.secondaryOverlay = callbacks.addTileOverlay(options);
                }
                break;
            }
            case 2: {
                MapLayerPlacemark[] placemarks = (MapLayerPlacemark[]) t;
                MapScreenViewModel vm = (MapScreenViewModel) obj;
                // Placemarks are stored and selected even when the map is not ready. The map view
                // is updated only when both mapRenderer and mapView exist, and Arrays.asList wraps
                // the same array without copying it.
                vm.placemarks = placemarks;
                vm.selectPlacemark(placemarks);
                if (vm.mapRenderer != null) {
                    AnimatedMapView mapView = vm.mapView;
                    if (mapView != null) {
                        mapView.setPlacemarks(Arrays.asList(placemarks));
                        vm.mapView.setMarkerUtility(vm.mapRenderer);
                    }
                }
                break;
            }
            default: {
                TileOverlayOptions overlay = (TileOverlayOptions) t;
                // A null overlay throws here. When the screen has no map layer, the emission is
                // dropped.
                overlay.getClass();
                MapState bgMap = ((NearbyScreen) obj).mapLayer;
                if (bgMap != null) {
                    BaseMapView mapView = (BaseMapView) bgMap.mapHolder.getView();
                    BaseMapView.addTileOverlay(mapView, "NearbyKey", overlay);
                }
                break;
            }
        }
    }
}
