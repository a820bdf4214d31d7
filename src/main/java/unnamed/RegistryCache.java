/*
 * Holds one process-wide HashMap in a static field. The map has no locking of its own.
 */
package unnamed;

import java.util.HashMap;

public abstract class RegistryCache {
    public static final HashMap CACHE = new HashMap<>();
}
