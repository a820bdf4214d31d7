// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb under its minified name `a`, as sRGB: p is its
// electro-optical transfer function (encoded to linear), oetf the inverse.
package androidx.compose.ui.graphics.colorspace;

import unnamed.ColorSpaceSpec;
import unnamed.TransferFunction;

/**
 * Converts each component separately, through p to linear sRGB and through oetf back; components
 * range 0 to 1.
 */
public class a extends ColorSpaceSpec {
    public final TransferFunction p = x -> x <= 0.04045 ? x / 12.92 : Math.pow((x + 0.055) / 1.055, 2.4);
    public final TransferFunction oetf = x -> x <= 0.0031308 ? x * 12.92 : 1.055 * Math.pow(x, 1.0 / 2.4) - 0.055;

    public a() {
        super("sRGB IEC61966-2.1", MODEL_RGB, 0);
    }

    @Override
    public boolean isSrgb() {
        return true;
    }

    @Override
    public float getMinValue(int component) {
        return 0.0F;
    }

    @Override
    public float getMaxValue(int component) {
        return 1.0F;
    }

    @Override
    public float[] toLinearSrgb(float red, float green, float blue) {
        return new float[]{(float) p.apply(red), (float) p.apply(green), (float) p.apply(blue)};
    }

    @Override
    public float[] fromLinearSrgb(float red, float green, float blue) {
        return new float[]{(float) oetf.apply(red), (float) oetf.apply(green), (float) oetf.apply(blue)};
    }
}
