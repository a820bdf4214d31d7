// Stand-in for coil's strong memory cache (RealStrongMemoryCache) under the name the re-homed image
// loader in `unnamed` gives it: up to maxSize bytes of images, handing evicted ones to the weak cache.
package unnamed;

import java.util.LinkedHashMap;

public final class StrongCacheStore {
    public final long maxSize;
    public final WeakCacheStore weakCache;
    /** The cached images by key, least recently used first. */
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);

    public StrongCacheStore(long maxSize, WeakCacheStore weakCache) {
        this.maxSize = maxSize;
        this.weakCache = weakCache;
    }

    public synchronized CachedImage get(MemoryCache$Key key) {
        return (CachedImage) this.entries.get(key);
    }
}
