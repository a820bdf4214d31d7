/*
 * Wraps Kotlin's StringsKt functions in static methods with fixed argument orders, so callers pass
 * plain arguments or a defaults mask instead of named parameters. The methods keep no state, and
 * each makes one library call; case is ignored only by the contains and startsWith overloads that
 * are handed ignoreCase.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions under the names the minified build gave them. Where a caller passes
 * a defaults mask, as Kotlin's $default bridges take it, a set bit 2 means the start index (or
 * ignoreCase) is left at its default, and bit 4 the next parameter; ignoreCase is always false
 * unless passed.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isBlank(final CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(final CharSequence text, final char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(final CharSequence text, final CharSequence other, final boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(final CharSequence text, final String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean startsWith(final String text, final String prefix, final boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * With bit 2 of defaults set, the start becomes 0 whatever was passed: start 5 with defaults 2
     * searches "aXbX" for 'X' from index 0 and gives 1.
     */
    public static int indexOf(final CharSequence text, final char c, final int start, final int defaults) {
        return StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : start, false);
    }

    public static int indexOf(final CharSequence text, final int start, final int defaults, final String other) {
        return StringsKt.indexOf(text, other, (defaults & 2) != 0 ? 0 : start, false);
    }

    /**
     * The default start is the last index, so the search runs backward over the whole text: "abca"
     * and 'a' with defaults 2 start at 3 and give 3, while an empty text starts at -1 and gives
     * -1.
     */
    public static int lastIndexOf(final CharSequence text, final char c, final int start, final int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? StringsKt.getLastIndex(text) : start, false);
    }

    public static String padStart(final String text, final int length, final char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    public static String padEnd(final String text, final int length, final char padChar) {
        return StringsKt.padEnd(text, length, padChar);
    }

    /**
     * A limit of 0, also used when bit 4 of defaults is set, puts no cap on the number of parts.
     */
    public static List<String> split(final CharSequence text, final String[] delimiters, final int limit,
            final int defaults) {
        return StringsKt.split(text, delimiters, false, (defaults & 4) != 0 ? 0 : limit);
    }

    public static List<String> split(final CharSequence text, final char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * The prefix comes before the text here, the reverse of removePrefix's order; a text that does
     * not start with the prefix comes back unchanged.
     */
    public static String stripLeading(final String prefix, final String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * Passing the text as the missing-delimiter value means a text without the delimiter is
     * returned whole.
     */
    public static String substringAfter(final String text, final String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String trim(final String text) {
        return StringsKt.trim(text).toString();
    }
}
