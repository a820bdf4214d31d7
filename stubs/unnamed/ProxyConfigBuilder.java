// Stand-in for Compose runtime's SnapshotThreadLocal under the name the lowered code in `unnamed`
// gives it: a value kept per thread; get gives this thread's value (null until put), put sets it.
package unnamed;

public final class ProxyConfigBuilder {
    public final byte kind;
    private final ThreadLocal<Object> local = new ThreadLocal<>();

    public ProxyConfigBuilder(byte kind) {
        this.kind = kind;
    }

    public Object get() {
        return local.get();
    }

    public void put(Object value) {
        local.set(value);
    }
}
