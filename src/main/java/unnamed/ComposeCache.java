package unnamed;

import java.util.WeakHashMap;

/**
 * The window insets kept per view, weakly, so a view that is gone frees its entry.
 */
public final class ComposeCache {
    public static final WeakHashMap weakCache = new WeakHashMap();

    private ComposeCache() {
    }
}
