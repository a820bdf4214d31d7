// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (ProcessCameraProvider). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.util.HashSet;

/**
 * The process camera provider over its state: the repository in content, the keys bound through
 * it in extras.
 */
public final class CameraProvider {
    /** The process's one provider (ProcessCameraProvider's app instance). */
    public static final CameraProvider INSTANCE = new CameraProvider(new ServiceChangesBottomSheetBinding());

    public final ServiceChangesBottomSheetBinding providerState;

    public CameraProvider(ServiceChangesBottomSheetBinding providerState) {
        this.providerState = providerState;
    }

    /** Keeps the use cases under the owner; with no device the camera has no info. */
    public CameraHandle bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        if (providerState.content == null) {
            providerState.content = new LifecycleListener();
        }
        if (providerState.extras == null) {
            providerState.extras = new HashSet<CameraUseCaseKey>();
        }
        LifecycleListener repository = (LifecycleListener) providerState.content;
        CameraUseCaseKey key = new CameraUseCaseKey(owner, selector);
        synchronized (repository.lock) {
            UseCaseHandle handle = repository.camerasByKey.computeIfAbsent(key, k -> new UseCaseHandle(owner));
            for (Object useCase : useCases) {
                if (useCase != null) {
                    handle.useCases.add(useCase);
                }
            }
        }
        ((HashSet<CameraUseCaseKey>) providerState.extras).add(key);
        return new CameraHandle(null);
    }
}
