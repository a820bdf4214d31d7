package unnamed;

/**
 * String building helper the minified build outlined from its callers.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static StringBuilder newBuilder(final String first, final String second) {
        return new StringBuilder(first).append(second);
    }

    public static String format(final long value, final String prefix, final String suffix) {
        return prefix + value + suffix;
    }
}
