package unnamed;

/**
 * String building helper the minified build outlined from its callers.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(final Object... parts) {
        final StringBuilder builder = new StringBuilder();
        for (final Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
