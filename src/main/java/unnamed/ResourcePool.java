package unnamed;

import java.util.HashMap;

/**
 * Shared resources, each under its release key with the counter of those who hold it.
 */
public final class ResourcePool {
    public final HashMap entries = new HashMap();
}
