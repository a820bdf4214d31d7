// Stand-in for Compose ui's ImageVectorCache, under the name the re-homed Compose code gives it: the vector
// images a composition has parsed, held weakly by theme and resource id (VectorCacheKey).
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class VectorCache {
    public final HashMap<VectorCacheKey, WeakReference<VectorImageEntry>> entries = new HashMap<>();
}
