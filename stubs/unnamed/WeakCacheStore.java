// Stand-in for coil's weak memory cache (RealWeakMemoryCache) under the name the re-homed image
// loader in `unnamed` gives it: images kept by weak reference once the strong cache lets them go.
// The byte is the minified constructor's marker and is not kept.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class WeakCacheStore {
    /** Per key, the weak entries stored under it. */
    public final LinkedHashMap entries = new LinkedHashMap();
    /** Lookups since the last trim. */
    public int refCount;

    public WeakCacheStore(byte marker) {
    }

    /** Drops the entries whose bitmap was collected, and the keys left with none. */
    public synchronized void trim() {
        this.refCount = 0;
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            ArrayList list = (ArrayList) it.next();
            list.removeIf(entry -> ((WeakEntry) entry).ref.get() == null);
            if (list.isEmpty()) {
                it.remove();
            }
        }
    }
}
