/*
 * Keeps the map view and modifier of a TripDetailsComposables.MapViewCompose call, so that the
 * composer can run it again through invoke.
 */
package unnamed;

import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.trip_details.TripDetailsComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TripDetailsComposables.MapViewCompose (kind 2) with the arguments of its last composition. */
public final class TwoArgumentRestart implements Function2 {
    public final BaseMapView baseMapView;
    public final Modifier3 modifier;
    public final int changed;
    /**
     * Stored only; invoke calls MapViewCompose whatever its value.
     */
    public final byte kind;

    public TwoArgumentRestart(BaseMapView baseMapView, Modifier3 modifier, int changed, byte kind) {
        this.baseMapView = baseMapView;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 set on changed forces the rerun to recompose.
        TripDetailsComposables.MapViewCompose(baseMapView, modifier, (oy1) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
