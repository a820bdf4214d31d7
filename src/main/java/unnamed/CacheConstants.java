/*
 * Holds a single integer constant, INITIAL_COUNT, which is zero.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheConstants {
    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
        new ConcurrentHashMap();
    }
}
