/*
 * Holds one object reference in a volatile field and updates it atomically through Unsafe, using
 * the field's memory offset looked up once when the class loads. compareAndSet and getAndSet work
 * through that offset; get and set are plain volatile reads and writes.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class AtomicRef {
    public static final long VALUE_OFFSET;
    private volatile Object value;

    static {
        // Any reflection failure is rethrown unchecked, so class initialization fails instead of
        // leaving VALUE_OFFSET unset.
        try {
            Field declaredField = AtomicRef.class.getDeclaredField("value");
            VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(declaredField);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AtomicRef(Object obj) {
        this.value = obj;
    }

    public final boolean compareAndSet(Object expected, Object newValue) {
        // Retries while the swap failed but the value still equals the expected one.
        do {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            if (unsafe.compareAndSwapObject(this, VALUE_OFFSET, expected, newValue)) {
                return true;
            }
        } while (UnsafeAccess.UNSAFE.getObjectVolatile(this, VALUE_OFFSET) == expected);

        return false;
    }

    public final Object getAndSet(Object newValue) {
        return UnsafeAccess.UNSAFE.getAndSetObject(this, VALUE_OFFSET, newValue);
    }

    public final Object get() {
        return this.value;
    }

    public final void set(Object newValue) {
        this.value = newValue;
    }

    public final String toString() {
        return String.valueOf(this.value);
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared. It never returns;
     * the RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
