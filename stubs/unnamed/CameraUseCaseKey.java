// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (LifecycleCameraRepository.Key). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.util.Objects;

/** A lifecycle camera's key in the repository: its owner and camera. */
public final class CameraUseCaseKey {
    public final LifecycleOwner owner;
    public final Object camera;

    public CameraUseCaseKey(LifecycleOwner owner, Object camera) {
        this.owner = owner;
        this.camera = camera;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraUseCaseKey && ((CameraUseCaseKey) other).owner == owner && Objects.equals(((CameraUseCaseKey) other).camera, camera);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, camera);
    }
}
