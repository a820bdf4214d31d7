// Stand-in for androidx.camera.core.ImageInfo under the name the re-homed camera code in `unnamed`
// gives it: what is known of a frame. No camera runs here.
package unnamed;

public interface FrameInfo {
    /** When the frame was captured (ImageInfo.getTimestamp). */
    long getTimestamp();
}
