package unnamed;

/**
 * Helpers the minified build outlined for Compose's packed value classes (a colour, a TextUnit or
 * a Dp kept in a long): equality compares the packed bits, and the float of a TextUnit sits in the
 * low 32 bits beside its unit.
 */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static float unpackFloat(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float floatValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
