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

    /** A builder holding the three parts in order, for the caller to go on appending. */
    public static StringBuilder builderOf(final String first, final String second, final String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** A builder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder concatRadix(final int value, final String prefix, final String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** prefix followed by value. */
    public static String concatInt(final int value, final String prefix) {
        return prefix + value;
    }

    /** prefix, value, suffix. */
    public static String concatValue(final int value, final String prefix, final String suffix) {
        return prefix + value + suffix;
    }

    /** first, firstValue, middle, secondValue, last. */
    public static String concatTwoValues(final String first, final int firstValue, final String middle, final String last, final int secondValue) {
        return first + firstValue + middle + secondValue + last;
    }
}
