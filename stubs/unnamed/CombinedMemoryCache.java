// Stand-in for coil's memory cache (RealMemoryCache) under the name the re-homed image loader in
// `unnamed` gives it: a strong cache backed by a weak one.
package unnamed;

public final class CombinedMemoryCache {
    public final StrongCacheStore strongCache;
    public final WeakCacheStore weakCache;

    public CombinedMemoryCache(StrongCacheStore strongCache, WeakCacheStore weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
