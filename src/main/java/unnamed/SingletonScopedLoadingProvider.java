package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The app-wide record of the loads screens have started and not yet finished. A screen that
 * goes away flushes it, so no load it started keeps the loading state on.
 */
public final class SingletonScopedLoadingProvider {
    public static final SingletonScopedLoadingProvider instance = new SingletonScopedLoadingProvider();

    private final Set<Object> pending = new HashSet<>();

    private SingletonScopedLoadingProvider() {
    }

    public synchronized void flush() {
        pending.clear();
    }
}
