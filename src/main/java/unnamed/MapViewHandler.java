package unnamed;

import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The vehicle sheet's map handler (ActionDispatcher stores it on the sheet as mapViewHandler): undoes
 * the link made when the sheet's map view was attached under the parent map, so neither map keeps
 * the other once the sheet's map container is gone. Body inferred from the site: the links the
 * dispatcher sets up, and its note that the handler is stored for the detach action.
 */
public final class MapViewHandler implements Function0 {
    public final VehicleDetailsBottomSheet sheet;
    public final AnimatedMapView mapView;
    public final AnimatedMapView parentMapView;
    public final byte kind;

    public MapViewHandler(VehicleDetailsBottomSheet sheet, AnimatedMapView mapView, AnimatedMapView parentMapView, byte kind) {
        this.sheet = sheet;
        this.mapView = mapView;
        this.parentMapView = parentMapView;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.parentMapView != null) {
            this.parentMapView.setChildAnimatedMapView(null);
        }
        this.mapView.setParentAnimatedMapView(null);
        return Unit.INSTANCE;
    }
}
