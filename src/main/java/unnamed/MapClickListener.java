package unnamed;

import com.calvalio.droid.shared.ui.AnimatedMapView;
import com.calvalio.droid.shared.ui.BaseMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The map-click listener a map view is given for itself (BaseMapView.setOnMapClickListener, which is told of a click
 * as MapClickHandler is, with the clicked position). kind 1, the route details map: a click on the map away from its
 * placemarks lets go of the selected pin of the view's animated layer.
 */
public final class MapClickListener implements Function1 {
    public final BaseMapView mapView;
    public final byte kind;

    public MapClickListener(BaseMapView mapView, byte kind) {
        this.mapView = mapView;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        AnimatedMapView animatedMapView = mapView.getBinding().animatedMapView;
        if (animatedMapView != null) {
            animatedMapView.setSelectedPin(null);
        }
        return Unit.INSTANCE;
    }
}
