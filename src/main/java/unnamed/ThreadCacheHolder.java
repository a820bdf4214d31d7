/*
 * Holds two ProxyConfigBuilder instances, fills one lazily with an empty ArrayBackedList, and
 * wraps factories in DerivedState.
 */
package unnamed;

public abstract class ThreadCacheHolder {
    public static final ProxyConfigBuilder defaultCache = new ProxyConfigBuilder((byte) 14);

    public static final ProxyConfigBuilder threadCache = new ProxyConfigBuilder((byte) 14);

    public static final ArrayBackedList getOrCreateThreadCache() {
        ProxyConfigBuilder cfg = threadCache;
        ArrayBackedList it = (ArrayBackedList) cfg.get();
        // When nothing is stored yet, a list backed by a zero-length array with size 0 is created
        // and put back; later calls return that stored list.
        if (it == null) {
            it = new ArrayBackedList(new ApplyObserver[0], 0);
            cfg.put(it);
        }
        return it;
    }

    public static final DerivedState newWrapper(kotlin.jvm.functions.Function0 factory) {
        return new DerivedState(factory, null);
    }
}
