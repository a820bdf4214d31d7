// Stand-in for androidx.compose.ui.graphics.colorspace.Oklab under the name lowered code gives it: lightness in
// 0..1 and a, b in -0.5..0.5, converted to and from linear sRGB through the LMS cone responses.
package unnamed;

public final class PerceptualColorSpace extends ColorSpaceSpec {
    public PerceptualColorSpace() {
        super("Oklab", MODEL_LAB, 17);
    }

    @Override
    public float getMinValue(int component) {
        return component == 0 ? 0.0F : -0.5F;
    }

    @Override
    public float getMaxValue(int component) {
        return component == 0 ? 1.0F : 0.5F;
    }

    /**
     * The components are used as given, with no clamping, unlike Compose's Oklab, which first
     * clamps lightness to 0..1 and a, b to -0.5..0.5 before converting.
     */
    @Override
    public float[] toLinearSrgb(float lightness, float a, float b) {
        double l = cube(lightness + 0.3963377774 * a + 0.2158037573 * b);
        double m = cube(lightness - 0.1055613458 * a - 0.0638541728 * b);
        double s = cube(lightness - 0.0894841775 * a - 1.2914855480 * b);
        return new float[]{
                (float) (4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s),
                (float) (-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s),
                (float) (-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s)};
    }

    @Override
    public float[] fromLinearSrgb(float red, float green, float blue) {
        double l = Math.cbrt(0.4122214708 * red + 0.5363325363 * green + 0.0514459929 * blue);
        double m = Math.cbrt(0.2119034982 * red + 0.6806995451 * green + 0.1073969566 * blue);
        double s = Math.cbrt(0.0883024619 * red + 0.2817188376 * green + 0.6299787005 * blue);
        return new float[]{
                (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
                (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
                (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s)};
    }

    private static double cube(double x) {
        return x * x * x;
    }
}
