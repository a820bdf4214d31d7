package unnamed;

/**
 * Reports a null passed for a parameter that must not be null.
 */
public final class NullParameterErrors {
    private NullParameterErrors() {
    }

    /**
     * Throws IllegalArgumentException with the format filled with the arguments.
     */
    public static void report(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
