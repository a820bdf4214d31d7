// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace under the name lowered code gives it: a colour
// space's name, model (packed as Compose packs ColorModel), id (the low six bits of a packed colour) and component
// ranges, with its conversion to and from linear sRGB. sRGB (colorspace.a) and Oklab (PerceptualColorSpace) are the
// spaces there are (ColorSpaceRegistry).
package unnamed;

public abstract class ColorSpaceSpec {
    /** ColorModel.Rgb: three components, kind 0. */
    public static final long MODEL_RGB = 12884901888L;
    /** ColorModel.Lab: three components, kind 2. */
    public static final long MODEL_LAB = 12884901890L;

    public final String name;
    public final long model;
    public final int id;

    protected ColorSpaceSpec(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public boolean isSrgb() {
        return false;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    /** The three components of a colour in this space, in linear sRGB. */
    public abstract float[] toLinearSrgb(float first, float second, float third);

    /** Linear sRGB components, in this space. */
    public abstract float[] fromLinearSrgb(float red, float green, float blue);

    /** ColorModel's equality on its packed form. */
    public static boolean modelEquals(long model, long other) {
        return model == other;
    }

    /** ColorModel.toString on its packed form. */
    public static String modelName(long model) {
        if (model == MODEL_RGB) {
            return "Rgb";
        }
        if (model == 12884901889L) {
            return "Xyz";
        }
        if (model == MODEL_LAB) {
            return "Lab";
        }
        if (model == 17179869187L) {
            return "Cmyk";
        }
        return "Unknown";
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
