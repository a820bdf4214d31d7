package unnamed;

/**
 * String building helpers the minified build outlined from its callers.
 */
public final class HashCombiner2 {

    private HashCombiner2() {
    }

    public static String concat(final String first, final String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(final Object... parts) {
        final StringBuilder builder = new StringBuilder();
        for (final Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
