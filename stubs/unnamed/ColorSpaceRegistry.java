// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpaces under the name lowered code gives it: sRGB
// (id 0) and Oklab (id 17, the space colours are interpolated in), looked up by a packed colour's id, and the
// conversion of a packed colour from its space into another.
package unnamed;

import android.util.Half;

public final class ColorSpaceRegistry {
    public static final androidx.compose.ui.graphics.colorspace.a srgb = new androidx.compose.ui.graphics.colorspace.a();
    public static final PerceptualColorSpace interpolationSpace = new PerceptualColorSpace();
    /** sRGB's primaries (x, y of red, green and blue). */
    public static final float[] referenceValues = {0.64F, 0.33F, 0.30F, 0.60F, 0.15F, 0.06F};

    private ColorSpaceRegistry() {
    }

    public static ColorSpaceSpec byId(int id) {
        if (id == srgb.id) {
            return srgb;
        }
        if (id == interpolationSpace.id) {
            return interpolationSpace;
        }
        if (id == 16) {
            // Color.Unspecified's space ("None"), an Rgb space with sRGB's primaries and transfer.
            return srgb;
        }
        throw new IllegalArgumentException("Unknown color space id " + id);
    }

    /** The colour in the destination space, alpha kept; a colour already there is returned as it is. */
    public static long convert(long color, ColorSpaceSpec destination) {
        ColorSpaceSpec source = byId((int) (color & 0x3fL));
        if (source == destination) {
            return color;
        }
        float[] linear = source.toLinearSrgb(ColorConstants.red(color), ColorConstants.green(color), ColorConstants.blue(color));
        float[] out = destination.fromLinearSrgb(linear[0], linear[1], linear[2]);
        return pack(out[0], out[1], out[2], ColorConstants.alpha(color), destination);
    }

    /** Components clamped to the space's ranges and packed: 8-bit ARGB for sRGB, half floats and its id otherwise. */
    public static long pack(float first, float second, float third, float alpha, ColorSpaceSpec space) {
        float a = Math.max(0.0F, Math.min(1.0F, alpha));
        float c0 = Math.max(space.getMinValue(0), Math.min(space.getMaxValue(0), first));
        float c1 = Math.max(space.getMinValue(1), Math.min(space.getMaxValue(1), second));
        float c2 = Math.max(space.getMinValue(2), Math.min(space.getMaxValue(2), third));
        if (space.isSrgb()) {
            int argb = (int) (a * 255.0F + 0.5F) << 24 | (int) (c0 * 255.0F + 0.5F) << 16
                    | (int) (c1 * 255.0F + 0.5F) << 8 | (int) (c2 * 255.0F + 0.5F);
            return (long) argb << 32;
        }
        return ((Half.toHalf(c0) & 0xffffL) << 48) | ((Half.toHalf(c1) & 0xffffL) << 32)
                | ((Half.toHalf(c2) & 0xffffL) << 16) | ((long) (a * 1023.0F + 0.5F) << 6) | (space.id & 0x3fL);
    }
}
