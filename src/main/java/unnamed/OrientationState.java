package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * A state along one orientation, made by DispatchingSupplier kind 6 with its value at 0: it keeps
 * the orientation and the value it is given.
 */
public final class OrientationState {
    public final Orientation orientation;
    public float value;

    public OrientationState(Orientation orientation, float value) {
        this.orientation = orientation;
        this.value = value;
    }
}
