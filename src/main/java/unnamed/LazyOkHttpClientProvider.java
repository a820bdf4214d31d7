/*
 * Lazily holds one OkHttpClient. get returns the stored instance unless it equals the
 * UNINITIALIZED marker. In that case it builds a client under the lock, stores it and drops the
 * factory.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class LazyOkHttpClientProvider implements dagger.internal.Provider {

    public static final Object UNINITIALIZED = new Object();
    public volatile ErrorUtil factory;
    /**
     * Volatile, so a client stored inside the lock is seen by threads reading outside it.
     */
    public volatile Object instance;

    @Override
    public final Object get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object result;
            synchronized (this) {
                // Re-read under the lock, so when several threads saw the marker only the first
                // one builds.
                result = this.instance;
                if (result == uninitialized) {
                    factory.getClass();
                    result = new OkHttpClient();
                    // Detects a re-entrant build that stored a different instance while this one
                    // was being made.
                    Object existing = this.instance;
                    if (existing != uninitialized && existing != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + existing + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // After the single build the factory is no longer needed, so the reference is
                    // released.
                    this.factory = null;
                }
            }
            return result;
        }
        return current;
    }
}
