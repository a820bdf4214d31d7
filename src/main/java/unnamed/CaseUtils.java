package unnamed;

/**
 * Letter case checks on single characters of a string.
 */
public final class CaseUtils {
    private CaseUtils() {
    }

    /**
     * Whether the character at the index is an upper case letter; the index must be inside the
     * string.
     */
    public static boolean isUpperAt(int index, String text) {
        return Character.isUpperCase(text.charAt(index));
    }
}
