/*
 * Value that pairs a camera's internal state with an optional StateError; equality and hashing go
 * field by field.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

public final class CombinedCameraState {
    public final CameraInternal.State state;
    public final StateError error;

    public CombinedCameraState(CameraInternal.State state, StateError stateError) {
        // state must not be null, because getClass() throws NullPointerException for it; error may
        // be null.
        state.getClass();
        this.state = state;
        this.error = stateError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedCameraState)) {
            return false;
        }
        CombinedCameraState combinedCameraState = (CombinedCameraState) other;
        // State values are compared by reference, which matches equality for enum constants.
        if (this.state != combinedCameraState.state) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.error, combinedCameraState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a state hash h with a null error gives h*31 + 0.
        int hashCode = this.state.hashCode() * 31;
        StateError stateError = this.error;
        return hashCode + (stateError == null ? 0 : stateError.hashCode());
    }

    @Override
    public final String toString() {
        return "CombinedCameraState(state=" + this.state + ", error=" + this.error + ")";
    }
}
