package unnamed;

import android.util.LruCache;

/**
 * The app-wide in-memory cache that is emptied when the system reports memory pressure
 * (INSTANCE.getCache().cache).
 */
public final class Clock {
    public static final Clock INSTANCE = new Clock();
    public final LruCache<Object, Object> cache = new LruCache<>(64);

    public Clock getCache() {
        return this;
    }
}
