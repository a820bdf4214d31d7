package unnamed;

import java.util.HashMap;

/**
 * A mutable map read with get and written with set, as the lazy layout's item cache uses it.
 */
public final class CacheMap extends HashMap<Object, Object> {
    public final void set(Object key, Object value) {
        put(key, value);
    }
}
