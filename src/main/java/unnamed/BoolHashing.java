package unnamed;

/**
 * String building helpers the minified build outlined from its callers.
 */
public final class BoolHashing {

    private BoolHashing() {
    }

    public static String appendAndBuild(final String text, final String suffix, final StringBuilder builder) {
        return builder.append(text).append(suffix).toString();
    }

    public static String concat(final String first, final String second, final String third) {
        return first + second + third;
    }

    public static String surroundInt(final int value, final String prefix, final String suffix) {
        return prefix + value + suffix;
    }
}
