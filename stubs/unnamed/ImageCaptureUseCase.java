// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (ImageCapture). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

public final class ImageCaptureUseCase extends CameraUseCase {
    public ImageCaptureUseCase(UseCaseConfig config) {
        super(config);
    }
}
