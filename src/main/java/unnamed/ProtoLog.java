package unnamed;

/**
 * Throw helpers of the lowered code: a broken requirement throws IllegalArgumentException, a
 * broken state IllegalStateException, each with the given message.
 */
public final class ProtoLog {
    private ProtoLog() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
