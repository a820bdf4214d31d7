// Stand-in for androidx.camera.core.impl.ImageReaderProxy under the name the re-homed camera code in
// `unnamed` gives it: where frames are taken from, the latest first. No camera runs here.
package unnamed;

public interface FrameSource {
    /** The newest frame, or null when none is ready. */
    ImageFrame acquireLatest();
}
