/*
 * An immutable UI state holding the most recent camera error, with value equality over that error.
 */
package unnamed;

public final class CameraErrorState2 implements CameraUiState {
    public final CameraError lastCameraError;

    public CameraErrorState2(CameraError lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraErrorState2)) {
            return false;
        }
        CameraErrorState2 other2 = (CameraErrorState2) other;
        // Equality compares the whole error object through ObjectUtils.areEqual, so two states
        // with null errors are equal.
        return ObjectUtils.areEqual(this.lastCameraError, other2.lastCameraError);
    }

    @Override
    public final int hashCode() {
        CameraError error;
        error = this.lastCameraError;
        // The hash uses only the error's code field, and a null error hashes to 0.
        if (error == null) {
            return 0;
        } else {
            return Integer.hashCode(error.code);
        }
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
