package unnamed;

/**
 * An adapter over a source, built once by the source's owner (CachingOwner) and then reused.
 */
public final class SourceAdapter {
    public final Object source;

    public SourceAdapter(Object source) {
        this.source = source;
    }
}
