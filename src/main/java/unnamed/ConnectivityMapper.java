package unnamed;

import com.calvalio.droid.shared.layer.MapOverlayZIndex;
import com.calvalio.droid.shared.layer.OverlayLayerRenderer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * MapScreenViewModel.observeConnectivity's step on each tile message (kind 1): the map's layer
 * overlay made again, so its tiles are drawn anew, as the map layer view model's filteredOverlay
 * gives it on each filter change. With adjustOnly an overlay already shown is kept.
 */
public final class ConnectivityMapper implements Function<Object, ObservableSource<Object>> {
    public final MapScreenViewModel viewModel;
    public final boolean adjustOnly;
    public final byte kind;

    public ConnectivityMapper(MapScreenViewModel viewModel, boolean adjustOnly, byte kind) {
        this.viewModel = viewModel;
        this.adjustOnly = adjustOnly;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Object tick) {
        if (viewModel.mapCallbacks == null || (adjustOnly && viewModel.primaryOverlay != null)) {
            return Observable.empty();
        }
        OverlayLayerRenderer renderer = new OverlayLayerRenderer(viewModel.getApplication(), viewModel.mapCallbacks, 1);
        return Observable.just((Object) renderer.toOverlayOptions(MapOverlayZIndex.MapLayer))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
