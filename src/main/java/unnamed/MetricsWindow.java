package unnamed;

/**
 * The event store's storage figures for the client metrics: the bytes its database takes now and
 * the most it may take.
 */
public final class MetricsWindow {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public MetricsWindow(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
