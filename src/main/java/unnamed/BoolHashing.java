package unnamed;

/**
 * String building and hash helpers the minified build outlined from its callers. Each member
 * keeps its callers' argument order: a prefix and suffix go around the value, a builder gets the
 * value and its closing text appended, and a hash step adds a boolean's hash to the running hash
 * and multiplies by the factor, as a Kotlin data class's hashCode does.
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

    public static String appendAndBuild(final Object text, final String suffix, final StringBuilder builder) {
        return builder.append(text).append(suffix).toString();
    }

    public static String appendAndBuild(final StringBuilder builder, final Object value, final char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndClose(final StringBuilder builder, final Object value, final char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendClosing(final StringBuilder builder, final Object value, final char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendWithSuffix(final StringBuilder builder, final Object value, final char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendWithSuffix(final Object value, final String suffix, final StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(final StringBuilder builder, final Object value, final char close) {
        return builder.append(value).append(close).toString();
    }

    public static String concat(final int value, final String prefix, final String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(final Object value, final String prefix, final String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapValue(final Object value, final String prefix, final String suffix) {
        return prefix + value + suffix;
    }

    public static String buildString(final String first, final Object value, final String second, final String end,
            final Object secondValue) {
        return first + value + second + secondValue + end;
    }

    public static int hashWith(final int hash, final int factor, final boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combine(final int hash, final int factor, final boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String withPrefix(final int value, final String prefix) {
        return prefix + value;
    }
}
