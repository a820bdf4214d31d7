package unnamed;

import kotlin.NoWhenBranchMatchedException;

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

    public static String prefixed(final int value, final String prefix) {
        return prefix + value;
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

    public static int mix(final int hash, final int factor, final boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** Adds key and value as a kotlin.Pair to pairs, as mapOf's outlined loops do. */
    public static void addPair(final String key, final Object value, final java.util.List pairs) {
        pairs.add(new kotlin.Pair(key, value));
    }

    public static String withNumber(final int value, final String prefix) {
        return prefix + value;
    }

    /** Closes three groups of a lowered composable, each isNode flag in the order given. */
    public static void endGroups(final Composer composer, final boolean first, final boolean second, final boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /**
     * A `when` over composable branches that matched none: its group is opened and closed, and the
     * failure is returned for the caller to throw.
     */
    public static NoWhenBranchMatchedException unexpectedBranch(final int key, final Composer composer, final boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new NoWhenBranchMatchedException();
    }

    /** A state's toString: the prefix, the value, the middle text, then the state's hash. */
    public static String formatWithHash(final String prefix, final int value, final int hash, final String middle) {
        return prefix + value + middle + hash;
    }
    public static String withPrefix(final int value, final String prefix) {
        return prefix + value;
    }

    /** The failure of a when over a value that none of its branches takes. */
    public static NoWhenBranchMatchedException unknownBranch(final Object value) {
        return new NoWhenBranchMatchedException();
    }
}
