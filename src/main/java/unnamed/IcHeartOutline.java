package unnamed;

import kotlin.Unit;

/**
 * A graphics layer block, chosen by kind. Kind 28 turns the trip planner's refresh button image
 * (ContentLambda3's menu row): its rotation is the rotation state's value, which the refresh
 * animation writes (the Kotlin twin, TripPlannerMenuViews, rotates the image by that state). The
 * animatable is kept because the row makes a new block for each new animatable.
 */
public final class IcHeartOutline implements Action1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public IcHeartOutline(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object layer) {
        // Kind 28: first is the animatable, second the rotation state.
        androidx.compose.runtime.MutableFloatState rotationDegree = (androidx.compose.runtime.MutableFloatState) this.second;
        ((androidx.compose.ui.graphics.GraphicsLayerScope) layer).setRotationZ(rotationDegree.getFloatValue());
        return Unit.INSTANCE;
    }
}
