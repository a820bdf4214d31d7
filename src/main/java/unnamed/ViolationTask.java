package unnamed;

import java.util.HashSet;

/**
 * Kind 27: the camera provider's shutdown step that must run on the main thread (TaggedDelegate's
 * shutdown runs it there before the camera is shut down): every use case bound through the provider
 * is unbound and its owner removed, as CameraBindTask unbinds them before binding new ones. Body
 * inferred from that unbind and from the shutdown that runs it.
 */
public final class ViolationTask implements Runnable {
    public final ServiceChangesBottomSheetBinding binding;
    public final byte kind;

    public ViolationTask(ServiceChangesBottomSheetBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ServiceChangesBottomSheetBinding providerState = this.binding;
        providerState.setMode(0);
        LifecycleListener lifecycleCamera = (LifecycleListener) providerState.content;
        lifecycleCamera.getClass();
        HashSet toRemove = (HashSet) providerState.extras;
        synchronized (lifecycleCamera.lock) {
            for (CameraUseCaseKey cameraUseCaseKey : (HashSet<CameraUseCaseKey>) toRemove) {
                UseCaseHandle useCaseHandle = lifecycleCamera.camerasByKey.get(cameraUseCaseKey);
                if (useCaseHandle != null) {
                    useCaseHandle.unbindAll();
                    lifecycleCamera.removeOwner(useCaseHandle.owner());
                }
            }
        }
    }
}
