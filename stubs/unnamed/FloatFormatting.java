// Stand-in for Compose ui-geometry's internal Float.toStringAsFixed(1), the way Size and Offset
// write their floats in toString.
package unnamed;

public final class FloatFormatting {
    private FloatFormatting() {
    }

    /** One decimal, rounding half up: 1.25f gives "1.3", 2f gives "2.0". */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) shifted;
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10f);
    }
}
