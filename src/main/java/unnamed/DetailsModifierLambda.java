package unnamed;

import sydeto.java.src.TripDetails;

/**
 * The modifier the trip details list adds (through applyIf) once there are details: the list is moved down by the
 * sheet's two offsets, offsetState and secondOffsetState, held in px and given here in dp. Remembered with the
 * details, density, list state and dark mode it is built from.
 */
public final class DetailsModifierLambda implements Action1 {
    public final TripDetails details;
    public final DensityScope density;
    public final androidx.compose.foundation.lazy.b listState;
    public final boolean darkMode;
    public final FloatState offsetState;
    public final FloatState secondOffsetState;
    public final IntState maxNavigationBarBottom;

    public DetailsModifierLambda(TripDetails details, DensityScope density, androidx.compose.foundation.lazy.b listState,
            boolean darkMode, FloatState offsetState, FloatState secondOffsetState, IntState maxNavigationBarBottom) {
        this.details = details;
        this.density = density;
        this.listState = listState;
        this.darkMode = darkMode;
        this.offsetState = offsetState;
        this.secondOffsetState = secondOffsetState;
        this.maxNavigationBarBottom = maxNavigationBarBottom;
    }

    @Override
    public Object invoke(Object modifier) {
        float offsetPx = this.offsetState.getFloatValue() + this.secondOffsetState.getFloatValue();
        return OffsetModifiers.offset((Modifier3) modifier, 0.0F, this.density.pxToDp(offsetPx));
    }
}
