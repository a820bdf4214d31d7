package unnamed;

import android.content.DialogInterface;

import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;

/**
 * A button of a map layer's package alert: kind 0 runs the service's positive action, kind 1 its
 * negative action, for the alert's layer and placemark.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final DefaultActionablePlacemarkService service;
    public final MapLayer mapLayer;
    public final MapLayerPlacemark placemark;
    public final byte kind;

    public ActionClickListener(DefaultActionablePlacemarkService service, MapLayer mapLayer, MapLayerPlacemark placemark, byte kind) {
        this.service = service;
        this.mapLayer = mapLayer;
        this.placemark = placemark;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MapLayerAction action = this.kind == 0 ? this.service.positiveAction : this.service.negativeAction;
        if (action != null) {
            this.service.performAction(action, this.mapLayer, this.placemark, 0, null, null);
        }
    }
}
