package unnamed;

/**
 * Joins a message from a fixed text and a value.
 */
public final class StringJoin {
    private StringJoin() {
    }

    /**
     * The number comes after the prefix: 3 and "Unsupported priority value: " give
     * "Unsupported priority value: 3".
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String prefix, String text) {
        return prefix + text;
    }
}
