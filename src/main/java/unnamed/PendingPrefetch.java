package unnamed;

/** A prefetch request that is still waiting to run. */
public interface PendingPrefetch {
}
