// Stand-in for CameraX's zero-shutter-lag control (ZslControlImpl) under the name the re-homed camera code in `unnamed` gives it: the ring buffer of recent frames it keeps. No camera runs here.
package unnamed;

public class ZslFrameControl {
    /** The recent frames kept for a zero-shutter-lag capture. */
    public final ZslRingBuffer frameQueue = new ZslRingBuffer();
}
