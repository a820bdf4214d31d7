package unnamed;

/**
 * A size boxed as its packed long: width in the high 32 bits and height in the low 32 bits, each a
 * float's bits. A glance widget's size (LocalSize) is one too: GlanceDpSize.
 */
public class SizeValue {
    public final long packedValue;
    public final long packed;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
