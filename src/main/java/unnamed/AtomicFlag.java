package unnamed;

/**
 * An atomic flag implementation using volatile integer with atomic operations.
 */
public final class AtomicFlag {
    // Offset for volatile field access
    public static final long VALUE_OFFSET;

    static {
        try {
            // The string must match the field name exactly; renaming _value makes class
            // initialisation fail.
            VALUE_OFFSET = VolatileIntAccessor.unsafe.objectFieldOffset(AtomicFlag.class.getDeclaredField("_value"));
        } catch (Throwable e) {
            // rethrow lets the checked exception leave the static block without a declaration.
            throw rethrow(e);
        }
    }

    // State value: 0 = false, 1 = true
    private volatile int _value;

    /**
     * Creates a new atomic flag with the specified initial state.
     */
    public AtomicFlag(boolean initial) {
        _value = (initial ? 1 : 0);
    }

    /**
     * Attempts to acquire the flag (set to true).
     *
     * @return true if the flag was successfully acquired (was false, now true)
     *         false if the flag was already true
     */
    public final boolean tryAcquire() {
        // Succeeds only when the value is 0, so at most one caller wins until set(false) runs.
        return VolatileIntAccessor.unsafe.compareAndSwapInt(this, VALUE_OFFSET, 0, 1);
    }

    /**
     * Gets the current value of the flag.
     */
    public final boolean get() {
        return _value != 0;
    }

    /**
     * Sets the flag to the specified value.
     */
    public final void set(boolean newValue) {
        _value = newValue ? 1 : 0;
    }

    /**
     * Returns string representation of the current flag state.
     */
    @Override
    public String toString() {
        return String.valueOf(get());
    }

    /**
     * Internal helper for throwing checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The cast is erased at runtime, so e is thrown unchanged.
        throw (T) e;
    }
}
