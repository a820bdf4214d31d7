package unnamed;

import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;

import io.reactivex.functions.Action;

/**
 * Completion action of a placemark action's subscription: once an UNLOCK action completes, the
 * sheet shows the placemark's data again. Other actions do nothing here.
 */
public final class ActionErrorHandler implements Action {
    public final MapLayerAction action;
    public final PlacemarkActionSheetViewModel viewModel;
    public final PlacemarkContent data;
    public final byte kind;

    public ActionErrorHandler(MapLayerAction action, PlacemarkActionSheetViewModel viewModel, PlacemarkContent data, byte kind) {
        this.action = action;
        this.viewModel = viewModel;
        this.data = data;
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        if (this.action.getType() == ActionType.UNLOCK) {
            this.viewModel.sharingState.setValue(this.data);
        }
    }
}
