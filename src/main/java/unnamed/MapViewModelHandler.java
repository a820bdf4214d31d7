/*
 * Callback for a PlacemarkActionSheetViewModel whose kind byte selects one of two steps in a
 * single flow. Kind 0 receives a walk path: it relabels the action sheet, emits the updated
 * content, then asks the map controller for a tile overlay stream and subscribes a new kind 1
 * handler to it. Kind 1 forwards each tile overlay options value into the view model's
 * tileOverlays flow.
 */
package unnamed;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.riding.WalkPathMapViewModel;

import kotlin.Unit;

public final class MapViewModelHandler implements Action1 {
    public final byte kind;
    public final PlacemarkActionSheetViewModel viewModel;

    public MapViewModelHandler(PlacemarkActionSheetViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    private void handleTileOverlay(TileOverlayOptions tileOverlayOptions) {
        this.viewModel.tileOverlays.tryEmit(tileOverlayOptions);
    }

    private void handleWalkPath(WalkPathMapViewModel walkPathMapViewModel) {
        String str;
        walkPathMapViewModel.getClass();
        // Saved-location placemarks get an empty label; all others get a minutes label from
        // distance / 60 truncated to int, so a distance of 150.0 gives getMinutesLabel(2).
        if (ObjectUtils.isEqual(MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.getType(), this.viewModel.getData().placemark.getAnnotationInfo().getLayoutTypes())) {
            str = "";
        } else {
            str = this.viewModel.getMinutesLabel((int) (walkPathMapViewModel.distance / 60.0d));
        }
        PlacemarkActionSheetViewModel placemarkActionSheetViewModel = this.viewModel;
        // The data is replaced before it is emitted, so subscribers to contentUpdates receive the
        // new label.
        placemarkActionSheetViewModel.data = PlacemarkContent.withLabel(placemarkActionSheetViewModel.getData(), str);
        PlacemarkActionSheetViewModel placemarkActionSheetViewModel2 = this.viewModel;
        placemarkActionSheetViewModel2.contentUpdates.tryEmit(placemarkActionSheetViewModel2.getData());
        com.calvalio.droid.shared.core.controller.MapController mapController = this.viewModel.mapController;
        // If the controller was never set, throwUninitialized raises an error before any tile work
        // starts.
        if (mapController == null) {
            ObjectUtils.throwUninitialized("mapController");
            throw null;
        }
        io.reactivex.Observable tiles = mapController.createTileOverlay(this.viewModel.getApplication(), walkPathMapViewModel.mapViewModel).observeOn(SchedulerHolder.scheduler);
        io.reactivex.Observable stream = io.reactivex.plugins.RxJavaPlugins.onAssembly(new OperatorStream(tiles, io.reactivex.internal.functions.Functions.identity(), (byte) 0));
        PlacemarkActionSheetViewModel placemarkActionSheetViewModel3 = this.viewModel;
        MapViewModelHandler mapViewModelHandler = new MapViewModelHandler(placemarkActionSheetViewModel3, (byte) 1);
        // The Disposable is kept in walkPathSubscription; each emitted overlay reaches the kind 1
        // handler through TaggedDispatcher2, and errors go to Functions.ON_ERROR_MISSING.
        placemarkActionSheetViewModel3.walkPathSubscription = stream.subscribe(new TaggedDispatcher2(mapViewModelHandler, (byte) 23), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    @Override // unnamed.Action1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                handleWalkPath((WalkPathMapViewModel) obj);
                return unit;
            // Every kind other than 0 is treated as a tile overlay.
            default:
                handleTileOverlay((TileOverlayOptions) obj);
                return unit;
        }
    }
}
