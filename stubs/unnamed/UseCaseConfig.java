// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (a use case config). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import java.util.Map;

/** A use case's options. */
public class UseCaseConfig {
    public final Map<Object, Object> options;

    public UseCaseConfig(Map<Object, Object> options) {
        this.options = options;
    }
}
