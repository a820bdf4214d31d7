/*
 * Provider that computes its value once through a Dagger factory and then caches it.
 */
package unnamed;

import dagger.internal.Factory;

public final class LazyValue implements dagger.internal.Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Factory initializer;
    public volatile Object value;

    @Override
    public Object get() {
        Object current = this.value;
        // On first use the factory runs, its result is stored and the factory reference is
        // dropped; if the factory is already gone, the stored value is returned instead.
        if (current == UNINITIALIZED) {
            Factory factory = this.initializer;
            if (factory == null) {
                return this.value;
            }
            current = factory.get();
            this.value = current;
            this.initializer = null;
        }
        return current;
    }
}
