package unnamed;

import androidx.compose.foundation.gestures.Draggables;
import androidx.compose.foundation.gestures.Orientation;

/**
 * The trip planner timebar's drag gesture (TripPlannerResultsComposables attaches it while nothing
 * else is dragging): the modifier made draggable horizontally over the gesture state, whose deltas
 * move the timebar (DispatchingLambda7 kind 12). kind is the case of the merged lambda the
 * composable builds it as (16).
 */
public final class GestureHandlerLambda implements Action1 {
    public final GestureStateHolder gestureState;
    public final byte kind;

    public GestureHandlerLambda(GestureStateHolder gestureState, byte kind) {
        this.gestureState = gestureState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object modifier) {
        return Draggables.draggable((Modifier3) modifier, gestureState, Orientation.Horizontal);
    }
}
