package unnamed;

/**
 * String building helpers the minified build outlined from its callers.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static void appendAll(final StringBuilder builder, final String... parts) {
        for (final String part : parts) {
            builder.append(part);
        }
    }
}
