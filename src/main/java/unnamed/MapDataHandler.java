package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * MapScreenViewModel.subscribeToMapData's callbacks. Kind 0 maps a camera state to its target,
 * kind 1 shows the pins already loaded again when a
 * pin load starts, kind 2 requests the pins again when the map
 * business service names sharing systems to refresh.
 */
public final class MapDataHandler implements Function, Consumer {
    public final MapScreenViewModel viewModel;
    public final byte kind;

    public MapDataHandler(MapScreenViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return ((CameraPosition) state).target;
    }

    @Override
    public void accept(Object value) {
        if (kind == 1) {
            // As the map layer view model's MapLayerCallbacks kind 1 does: a re-attached map is not
            // left empty while the new pins load.
            io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) value;
            if (viewModel.mapRenderer != null && viewModel.mapView != null && !subscription.isDisposed()) {
                viewModel.mapView.setPlacemarks(java.util.Arrays.asList(viewModel.placemarks));
            }
        } else if (viewModel.mapCallbacks != null) {
            // The camera state is given again, so the pins around it are requested again.
            viewModel.mapDataSubject.onNext(viewModel.mapCallbacks.currentState());
        }
    }
}
