/*
 * Caches the first result of a wrapped provider, so every later get returns that same object.
 * provider returns an existing ScopedProvider unchanged instead of wrapping it again.
 */
package unnamed;

public final class ScopedProvider implements dagger.internal.Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile dagger.internal.Provider delegate;
    public volatile Object instance;

    public static dagger.internal.Provider provider(dagger.internal.Provider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = delegate;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile read avoids locking once a value is stored, and the
        // second read inside the lock handles a concurrent first call.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    Object provided = this.delegate.get();
                    Object current = this.instance;
                    // If the delegate's get reentered this provider and stored a different object,
                    // an exception is thrown. The same object is accepted, and the delegate is
                    // dropped once a value is stored.
                    if (current == UNINITIALIZED || current == provided) {
                        this.instance = provided;
                        this.delegate = null;
                        result = provided;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + provided + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return result;
    }
}
