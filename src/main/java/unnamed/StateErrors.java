package unnamed;

/**
 * Throw helpers for broken state and rejected arguments; none of them returns.
 */
public final class StateErrors {
    private StateErrors() {
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * The message is the prefix, the value and the suffix, in that order.
     */
    public static void fail(Object value, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
