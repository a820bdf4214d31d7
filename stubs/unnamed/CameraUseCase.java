// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (UseCase). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

/** A use case bound to a camera, with its config. */
public class CameraUseCase {
    public final UseCaseConfig config;

    public CameraUseCase(UseCaseConfig config) {
        this.config = config;
    }
}
