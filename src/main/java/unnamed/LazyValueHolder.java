/*
 * Abstract base whose subclasses supply compute(Continuation); the class itself only holds two
 * volatile fields and looks up their offsets through Unsafe when it is loaded.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import sun.misc.Unsafe;

public abstract class LazyValueHolder implements Sink {
    private volatile Object a;
    private volatile int b;
    public static final int INITIAL_STATE;

    public abstract Object compute(Continuation continuation);

    /**
     * Throws any Throwable unchecked; the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            INITIAL_STATE = 0;
            Unsafe u = UnsafeAccess.UNSAFE;
            u.objectFieldOffset(LazyValueHolder.class.getDeclaredField("a"));
            u.objectFieldOffset(LazyValueHolder.class.getDeclaredField("b"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
