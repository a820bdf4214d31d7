package com.calvalio.droid.shared.layer;

import com.google.android.gms.maps.model.CameraPosition;
import com.calvalio.droid.shared.core.viewmodel.MapLayerViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * The map layer view model's steps on camera positions, by kind: 0 maps a position to the place
 * the placemarks are requested around (its target); 1, when the placemark stream is subscribed,
 * shows the placemarks already loaded again, so a re-attached map is not empty while they load;
 * 2 emits a position once the camera has stayed 300 ms (a newer position replaces it).
 */
public final class MapLayerCallbacks implements Function<Object, Object>, Consumer<Object> {
    public final MapLayerViewModel viewModel;
    public final int kind;

    public MapLayerCallbacks(MapLayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        CameraPosition position = (CameraPosition) value;
        if (this.kind == 0) {
            return position.target;
        }
        return Observable.timer(300L, TimeUnit.MILLISECONDS).map(tick -> position);
    }

    @Override
    public void accept(Object value) {
        Disposable subscription = (Disposable) value;
        PlacemarkLayerRenderer renderer = this.viewModel.mapLayer;
        if (renderer != null && !subscription.isDisposed()) {
            renderer.render(this.viewModel.placemarks);
        }
    }
}
