package unnamed;

import java.util.HashMap;

/** Entries kept by key under a lock (DispatchRunnable kind 22 removes those whose key matches). */
public final class KeyedRegistry {
    public final Object lock = new Object();
    public final HashMap entries = new HashMap();
}
