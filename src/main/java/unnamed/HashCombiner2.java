package unnamed;

import java.util.Map;

/**
 * String building helpers the minified build outlined from its callers, and the pairs of puts it
 * outlined from a map's initializer.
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

    public static String joinWithSuffix(final char close, final String prefix, final Object value) {
        return prefix + value + close;
    }

    public static String finishWith(final Object value, final String suffix, final StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static void appendFields(final int first, final int second, final String secondLabel,
            final String nextLabel, final StringBuilder builder) {
        builder.append(first).append(secondLabel).append(second).append(nextLabel);
    }

    public static void putPairs(final int firstValue, final Map<Object, Object> map, final String firstKey,
            final int secondValue, final String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void putPairsMixed(final Map<Object, Object> map, final String firstKey, final Object firstValue,
            final int secondValue, final String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /** Ends a transformed draw: the context's canvas is restored and its size put back. */
    public static void restoreCanvas(final DrawContextState drawContext, final long previousSize) {
        drawContext.canvas().restore();
        drawContext.setPackedSize(previousSize);
    }

    /** remember { MutableInteractionSource() } (the press source of a clickable). */
    public static Object create(Object composer) {
        return InteractionSources.remember((Composer) composer);
    }

    /** The start of a range message, "fromIndex: 1, toIndex: 5, size: ", for the caller to end with the size. */
    public static StringBuilder formatRangeMessage(final String first, final int value, final String second, final String end,
            final int secondValue) {
        return new StringBuilder(first).append(value).append(second).append(secondValue).append(end);
    }
}
