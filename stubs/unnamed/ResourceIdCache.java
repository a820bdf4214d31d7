// Stand-in for Compose ui's ResourceIdCache, under the name the re-homed Compose code gives it: the resolved
// TypedValue of each resource id a composition has looked up (callers lock it while they read and write).
package unnamed;

public final class ResourceIdCache {
    public final androidx.collection.MutableIntObjectMap values = new androidx.collection.MutableIntObjectMap();
}
