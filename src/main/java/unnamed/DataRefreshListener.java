package unnamed;

import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.model.ResponseWrapper;

/**
 * Told by the placemark's action service that its data changed: the sheet shows the placemark
 * again with the current content.
 */
public final class DataRefreshListener implements Action, LayerListener {
    public final PlacemarkActionSheetViewModel viewModel;
    public final byte variant;

    public DataRefreshListener(PlacemarkActionSheetViewModel viewModel, byte variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        viewModel.sharingState.postValue(viewModel.getData());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onLayerResult(ResponseWrapper response) {
        invoke();
    }
}
