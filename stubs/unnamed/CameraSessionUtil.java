// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (OptionsBundle.from). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Freezes a builder's options into a config's bundle. */
public final class CameraSessionUtil {
    private CameraSessionUtil() {
    }

    public static Map<Object, Object> toOptionsBundle(Map<Object, Object> options) {
        return new LinkedHashMap<>(options);
    }
}
