// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (LifecycleCamera). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;

/** The use cases bound for one owner. */
public final class UseCaseHandle {
    private final LifecycleOwner owner;
    public final List<Object> useCases = new ArrayList<>();
    public boolean active;

    public UseCaseHandle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner owner() {
        return owner;
    }

    public void unbindAll() {
        useCases.clear();
    }
}
