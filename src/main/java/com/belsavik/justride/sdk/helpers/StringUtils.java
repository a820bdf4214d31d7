/*
 * Static string helpers that each treat null like an empty string; the private constructor stops
 * anyone from making an instance.
 */
package com.belsavik.justride.sdk.helpers;

/**
 * Null-safe string checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(final CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(final CharSequence text) {
        return !isEmpty(text);
    }

    public static String getNonNullString(final String text) {
        return text == null ? "" : text;
    }

    /**
     * Both null and "" come back as null, so callers have one value to test.
     */
    public static String getNonEmptyOrNull(final String text) {
        return isEmpty(text) ? null : text;
    }

    /**
     * True when the text is non-empty and made of ASCII digits only.
     */
    public static boolean isDigits(final CharSequence text) {
        if (isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            // Only ASCII '0' to '9' pass, so a sign, space or decimal point fails: "-1" and "1.5"
            // both return false.
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
