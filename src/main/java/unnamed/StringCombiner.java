package unnamed;

/**
 * Joins two values into one string, the first followed by the second (body inferred from the name and
 * StringObfuscator's use: the key, then the device id mixed into it).
 */
public final class StringCombiner {

    private StringCombiner() {
    }

    public static String combine(final String first, final Object second) {
        return first + second;
    }
}
