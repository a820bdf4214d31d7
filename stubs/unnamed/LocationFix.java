// Stand-in for androidx.camera.core.impl's CameraCaptureResultImageInfo under the name the re-homed
// camera code in `unnamed` gives it: a frame's info that carries the capture result it came from.
package unnamed;

public final class LocationFix implements FrameInfo {
    public final CaptureState state;

    public LocationFix(CaptureState state) {
        this.state = state;
    }

    /** The capture result's timestamp, as CameraCaptureResultImageInfo gives it. */
    @Override
    public long getTimestamp() {
        return this.state.getTimestamp();
    }
}
