// Stand-in for coil's strong memory cache (RealStrongMemoryCache) under the name the re-homed image
// loader in `unnamed` gives it: up to maxSize bytes of images, handing evicted ones to the weak cache.
package unnamed;

public final class StrongCacheStore {
    public final long maxSize;
    public final WeakCacheStore weakCache;

    public StrongCacheStore(long maxSize, WeakCacheStore weakCache) {
        this.maxSize = maxSize;
        this.weakCache = weakCache;
    }
}
