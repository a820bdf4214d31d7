// Stand-in for coil's weak memory cache (RealWeakMemoryCache) under the name the re-homed image
// loader in `unnamed` gives it: images kept by weak reference once the strong cache lets them go.
// The byte is the minified constructor's marker and is not kept.
package unnamed;

public final class WeakCacheStore {
    public WeakCacheStore(byte marker) {
    }
}
