package unnamed;

import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.UnlockCodeResponse;
import com.calvalio.droid.shared.view_model.UnlockCodeViewModel;

/**
 * What the unlock panel is opened with: code or countdown, the service's response, and the
 * action, layer and placemark it unlocks, with the analytics source that opened it.
 */
public final class UnlockCodeArgs {
    public final UnlockCodeViewModel.UnlockMode mode;
    public final UnlockCodeResponse response;
    public final MapLayerAction action;
    public final MapLayer layer;
    public final MapLayerPlacemark placemark;
    public final int requestCode;

    public UnlockCodeArgs(UnlockCodeViewModel.UnlockMode mode, UnlockCodeResponse response, MapLayerAction action, MapLayer layer, MapLayerPlacemark placemark, int requestCode) {
        this.mode = mode;
        this.response = response;
        this.action = action;
        this.layer = layer;
        this.placemark = placemark;
        this.requestCode = requestCode;
    }
}
