// Stand-in for coil 2's coil.request.Parameters: a request's custom values by key, each with the memory cache key it
// adds to the request's cache key (null when it adds none).
package coil.request;

import java.util.Collections;
import java.util.Map;

import unnamed.MemoryCacheEntry;

public final class Parameters {
    public static final Parameters EMPTY = new Parameters(Collections.emptyMap());

    public final Map<String, MemoryCacheEntry> values;

    public Parameters(Map<String, MemoryCacheEntry> values) {
        this.values = values;
    }
}
