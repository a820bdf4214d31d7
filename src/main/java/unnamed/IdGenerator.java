/*
 * Holds one shared AtomicLong counter whose initial value is 42.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    public static final AtomicLong counter = new AtomicLong(42L);
}
