package unnamed;

import java.util.ArrayList;

/**
 * Each thread gets its own list, created with capacity 3 on first access.
 */
public final class ArrayListThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        ArgumentChecks.checkNonNegative(3, "initialArraySize");
        return new ArrayList(3);
    }
}
