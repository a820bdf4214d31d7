package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * The trip details header's placement callback (TripDetailsContent): once the header is placed it writes the pair the
 * bottom overlay's OffsetStateLambda writes, its top-left in the root into offsetState (an Offset, packed as
 * ColorValue2) and its height in px into paddingState, so the map's bounds follow whichever of the two was placed
 * last. The density is the one the header's insets are read with. Body inferred from the site's comment ("the header's
 * placement tracker writes the same pair").
 */
public final class PlacementTracker implements Action1 {
    public final DensityScope density;
    public final MutableValue offsetState;
    public final androidx.compose.runtime.IntState paddingState;

    public PlacementTracker(DensityScope density, MutableValue offsetState, androidx.compose.runtime.IntState paddingState) {
        this.density = density;
        this.offsetState = offsetState;
        this.paddingState = paddingState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        this.offsetState.setValue(new ColorValue2(coordinates.localToRoot(0L)));
        ((androidx.compose.runtime.MutableIntState) this.paddingState).setIntValue(coordinates.getSize().getHeight());
        return kotlin.Unit.INSTANCE;
    }
}
