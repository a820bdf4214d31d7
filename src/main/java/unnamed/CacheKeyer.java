package unnamed;

/**
 * A registered memory cache keyer; value picks how it keys (TaggedHolder2.resolveCacheKey: 0 a
 * File by path and modification time, any other a Uri).
 */
public final class CacheKeyer {
    public final byte value;

    public CacheKeyer(byte value) {
        this.value = value;
    }
}
