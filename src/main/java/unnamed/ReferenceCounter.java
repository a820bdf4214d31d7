package unnamed;

/**
 * How many holders a pooled resource has; callers change it under the counter's own lock.
 */
public final class ReferenceCounter {
    public int refCount;
}
