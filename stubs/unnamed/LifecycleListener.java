// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (LifecycleCameraRepository). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.util.HashMap;
import java.util.Map;

/** The lifecycle camera repository: the bound use cases per key, changed under the lock. */
public final class LifecycleListener {
    public final Object lock = new Object();
    public final Map<CameraUseCaseKey, UseCaseHandle> camerasByKey = new HashMap<>();

    public void removeOwner(LifecycleOwner owner) {
        synchronized (lock) {
            camerasByKey.keySet().removeIf(key -> key.owner == owner);
        }
    }

    public void onStart(LifecycleOwner owner) {
        setActive(owner, true);
    }

    public void onStop(LifecycleOwner owner) {
        setActive(owner, false);
    }

    public void onDestroy(LifecycleOwner owner) {
        removeOwner(owner);
    }

    private void setActive(LifecycleOwner owner, boolean active) {
        synchronized (lock) {
            for (UseCaseHandle handle : camerasByKey.values()) {
                if (handle.owner() == owner) {
                    handle.active = active;
                }
            }
        }
    }
}
