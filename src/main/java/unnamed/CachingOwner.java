package unnamed;

/**
 * Owns a source and the adapter over it, which is made on first use and kept.
 */
public final class CachingOwner {
    public final Object source;
    public SourceAdapter cachedAdapter;

    public CachingOwner(Object source) {
        this.source = source;
    }
}
