package unnamed;

/**
 * Prints a packed DpSize (width in the high 32 bits, height in the low 32 bits) as Compose does:
 * "width x height" in dp, or DpSize.Unspecified for the unspecified value.
 */
public final class SizeFormat {
    public static String format(long packed) {
        if (packed == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return Dp.toDisplayString(Float.intBitsToFloat((int) (packed >> 32))) + " x "
                + Dp.toDisplayString(Float.intBitsToFloat((int) (packed & 4294967295L)));
    }
}
