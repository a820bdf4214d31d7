// Stand-in for androidx.camera.core.ImageProxy under the name the re-homed camera code in `unnamed`
// gives it: a frame from the camera, its info, and close to give its buffer back.
package unnamed;

public interface ImageFrame extends AutoCloseable {
    FrameInfo getFrameInfo();

    @Override
    void close();
}
