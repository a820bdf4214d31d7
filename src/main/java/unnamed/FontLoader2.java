package unnamed;

import android.util.TypedValue;

/**
 * Resource loading helpers' per-thread scratch value, for resolving resource attributes without
 * allocating.
 */
public final class FontLoader2 {
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private FontLoader2() {
    }
}
