// Stand-in for Compose's FontScaleConverterFactory (androidx.compose.ui.unit.fontscaling), under the
// name the re-homed density code gives it: the font scales that have a nonlinear converter, and the
// converter for a scale. No lookup tables are shipped here, so every scale converts linearly (no
// converter).
package unnamed;

public final class FontScaleConverters {
    /** The font scales Android ships nonlinear tables for. */
    public static final float[] scales = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    private FontScaleConverters() {
    }

    /** The nonlinear converter for the scale; none here, so callers divide by the scale. */
    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}
