package unnamed;

/**
 * A read snapshot of one coil disk cache entry: the cache and the entry whose clean files it reads.
 */
public final class DiskSnapshot {
    public final coil.disk.a cache;
    public final DiskCacheEditor entry;

    public DiskSnapshot(coil.disk.a cache, DiskCacheEditor entry) {
        this.cache = cache;
        this.entry = entry;
    }
}
