/*
 * Represents the camera's error state by holding its last error. Equality compares that error, the
 * hash comes from the error's code, and the text form prints as Error(...).
 */
package unnamed;

public final class CameraErrorState implements CameraState {
    public final CameraError lastCameraError;

    public CameraErrorState(CameraError lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraErrorState)) return false;
        CameraErrorState other = (CameraErrorState) o;
        if (!ObjectUtils.areEqual(lastCameraError, other.lastCameraError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        CameraError lastCameraError = this.lastCameraError;
        // A null error hashes to 0, so two states with no error hash alike and also compare equal.
        if (lastCameraError == null) return 0;
        return Integer.hashCode(lastCameraError.code);
    }

    @Override
    public final String toString() {
        return "Error(lastCameraError=" + lastCameraError + ")";
    }
}
