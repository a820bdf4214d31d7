/*
 * Builds a boolean table of characters that need no escaping: ASCII digits, upper and lower case
 * letters, and the four characters - . _ ~. HEX_DIGITS holds the upper-case hex digits.
 */
package unnamed;

public final class UrlUnreservedEscaper extends EscaperBase {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public final boolean[] safeChars;

    public UrlUnreservedEscaper() {
        // Rejects letters or digits among the extra characters, since those are marked safe
        // anyway.
        if ("-._~".matches(".*[0-9A-Za-z].*")) {
            ThrowHelper.throwIllegalArgument("Alphanumeric characters are always 'safe' and should not be explicitly specified");
            throw null;
        }
        char[] charArray = "-._~".toCharArray();
        int i = 0;
        // Sized to the largest safe character: starting at 122 for 'z', '~' (126) raises it,
        // giving a 127-entry array, so index 126 is in range.
        int maxChar = 122;
        for (char c : charArray) {
            maxChar = Math.max(c, maxChar);
        }
        boolean[] safe = new boolean[maxChar + 1];
        for (int digit = 48; digit <= 57; digit++) {
            safe[digit] = true;
        }
        for (int upper = 65; upper <= 90; upper++) {
            safe[upper] = true;
        }
        for (int lower = 97; lower <= 122; lower++) {
            safe[lower] = true;
        }
        int length = charArray.length;
        while (i < length) {
            safe[charArray[i]] = true;
            i++;
        }
        this.safeChars = safe;
    }
}
