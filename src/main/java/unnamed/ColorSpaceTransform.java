/*
 * Converts packed colors from one color connector to another through an intermediate xy/z form.
 * The three-argument constructor adapts each side when it passes the ColorModels.isSrgb check. In
 * mode 3 it can also derive per-channel white-point ratios. transform then unpacks a color,
 * converts it, scales it by any stored ratio and encodes it into the destination. The
 * four-argument constructor takes every part ready-made.
 */
package unnamed;

public class ColorSpaceTransform {
    public final ColorConnector source;
    public final ColorConnector toXyz;
    public final ColorConnector destination;
    /**
     * Per-channel source-to-destination white-point scale for x, y and z, or null when no scaling
     * is needed.
     */
    public final float[] whitePointRatio;

    public ColorSpaceTransform(ColorConnector colorConnector, ColorConnector colorConnector2, int i) {
        // Each side is swapped for its adapted form only when it passes the model check, so the
        // conversion itself needs no further branching.
        ColorConnector d10 = ColorModels.isSrgb(colorConnector.model, 12884901888L) ? ColorSpaceAdapter.adapt(colorConnector) : colorConnector;
        ColorConnector d11 = ColorModels.isSrgb(colorConnector2.model, 12884901888L) ? ColorSpaceAdapter.adapt(colorConnector2) : colorConnector2;
        float[] defaultWhitePoint = ThemeWrapper.defaultWhitePoint;
        float[] fArr = null;
        if (i == 3) {
            boolean isSrgb = ColorModels.isSrgb(colorConnector.model, 12884901888L);
            boolean isSrgb2 = ColorModels.isSrgb(colorConnector2.model, 12884901888L);
            // Only when exactly one side needs adapting do the white points differ
            if (!isSrgb || !isSrgb2) {
                if (isSrgb || isSrgb2) {
                    // aVar is whichever side passed the check, so its white point is the one that
                    // differs from the default.
                    androidx.compose.ui.graphics.colorspace.a aVar = (androidx.compose.ui.graphics.colorspace.a) (!isSrgb ? colorConnector2 : colorConnector);
                    float[] sourceWhite = isSrgb ? aVar.d.whitePoint() : defaultWhitePoint;
                    float[] destinationWhite = isSrgb2 ? aVar.d.whitePoint() : defaultWhitePoint;
                    // Ratio is source over destination per channel. For example, white points {2,
                    // 1, 4} over {1, 1, 2} give {2, 1, 2}.
                    fArr = new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
                }
            }
        }
        // The original destination argument is kept unadapted and is passed to encode as its last
        // argument.
        this.source = colorConnector2;
        this.toXyz = d10;
        this.destination = d11;
        this.whitePointRatio = fArr;
    }

    public long transform(long j7) {
        ColorConnector colorConnector;
        float red = ColorConstants.red(j7);
        float green = ColorConstants.green(j7);
        float blue = ColorConstants.blue(j7);
        float alpha = ColorConstants.alpha(j7);
        ColorConnector colorConnector2 = this.toXyz;
        // The first two converted components come back packed as two float bit patterns, with the
        // high 32 bits holding one and the low 32 bits the other.
        long xyPacked = colorConnector2.toXyPacked(red, green, blue);
        float intBitsToFloat = Float.intBitsToFloat((int) (xyPacked >> 32));
        // The mask keeps only the low 32 bits so the sign of the high half cannot leak in.
        float intBitsToFloat2 = Float.intBitsToFloat((int) (xyPacked & 4294967295L));
        float z10 = colorConnector2.toZ(red, green, blue);
        float[] fArr = this.whitePointRatio;
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            z10 *= fArr[2];
        }
        colorConnector = this.destination;
        // Alpha bypasses the conversion and is handed to encode unchanged.
        return colorConnector.encode(intBitsToFloat, intBitsToFloat2, z10, alpha, this.source);
    }

    public ColorSpaceTransform(ColorConnector colorConnector, ColorConnector colorConnector2, ColorConnector colorConnector3, float[] fArr) {
        this.source = colorConnector;
        this.toXyz = colorConnector2;
        this.destination = colorConnector3;
        this.whitePointRatio = fArr;
    }
}
