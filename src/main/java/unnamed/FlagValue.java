/*
 * Resolves a named flag value: an override wins, then a fetched or cached value, then the default.
 * On the main thread only the cache is read. Any other thread refreshes the cache of every flag in
 * FlagConfig.registeredFlags and then fetches this flag again. LOCK is shared by all flags.
 */
package unnamed;


public final class FlagValue {
    public static final Object LOCK = new Object();
    public final Object defaultValue;
    public final String flagName;
    public final FlagSource fetcher;
    public final Object cacheLock = new Object();
    public volatile Object cachedValue = null;

    public FlagValue(String flagName, Object defaultValue, FlagSource fetcher) {
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.fetcher = fetcher;
    }

    public final Object resolveValue(Object override) {
        // Only acquires and releases the lock.
        synchronized (this.cacheLock) {
        }
        if (override != null) {
            return override;
        }
        // With no PrimitiveDescriptorFactory instance, the default is returned and nothing is
        // fetched or cached.
        if (PrimitiveDescriptorFactory.instance == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            if (ThreadChecks.isMainThread()) {
                Object cached = this.cachedValue;
                return cached == null ? this.defaultValue : cached;
            }
        }
        try {
            for (FlagValue flag : FlagConfig.registeredFlags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object fetched = null;
                try {
                    FlagSource flagSource = flag.fetcher;
                    if (flagSource != null) {
                        fetched = flagSource.fetch();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (LOCK) {
                    flag.cachedValue = fetched;
                }
            }
        } catch (SecurityException ignored) {
        }
        FlagSource source = this.fetcher;
        if (source != null) {
            try {
                // The result comes from this fresh fetch, not from the cache just written, and a
                // null from fetch is returned as is.
                return source.fetch();
            } catch (IllegalStateException | SecurityException ignored) {
            }
        }
        return this.defaultValue;
    }
}
