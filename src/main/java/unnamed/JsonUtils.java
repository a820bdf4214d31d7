/*
 * Static helpers that join strings in a fixed order; appendDouble also changes the builder it
 * receives.
 */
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

    /**
     * The value goes between prefix and suffix: format(7, "n=", "!") gives "n=7!".
     */
    public static String format(final long value, final String prefix, final String suffix) {
        return prefix + value + suffix;
    }

    public static String appendDouble(final StringBuilder builder, final double value, final String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
