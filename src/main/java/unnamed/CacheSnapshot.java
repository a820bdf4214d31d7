package unnamed;

/**
 * A read snapshot of one coil3 disk cache entry: the cache and the entry whose clean files it reads.
 */
public final class CacheSnapshot {
    public final coil3.disk.a cache;
    public final DiskCacheEntry entry;

    public CacheSnapshot(coil3.disk.a cache, DiskCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }
}
