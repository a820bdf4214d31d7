package unnamed;

/**
 * Throws the exceptions that failed checks report.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Fails a state check. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails an argument check. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails an argument check. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
