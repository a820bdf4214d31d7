// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (CameraSelector). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import java.util.LinkedHashSet;

/** Which cameras a binding may use: the lens filters in order. */
public final class CameraSelector {
    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }
}
