package unnamed;

/**
 * The HSLuv color space that ColorVariantPalette derives its variants in: sRGB companding, the
 * largest chroma a lightness and hue allow in sRGB, and HSLuv back to a packed ARGB color. The
 * constants are the D65 white point's, the same ones ColorVariantPalette uses going the other way.
 */
public final class HsluvMath {
    private static final double[][] XYZ_TO_RGB = {
            {3.240969941904521, -1.537383177570093, -0.498610760293},
            {-0.96924363628087, 1.87596750150772, 0.041555057407175},
            {0.055630079696993, -0.20397695888897, 1.056971514242878},
    };
    private static final double REF_U = 0.19783000664283;
    private static final double REF_V = 0.46831999493879;
    private static final double KAPPA = 903.2962962;
    private static final double EPSILON = 0.0088564516;

    private HsluvMath() {
    }

    /** An sRGB channel (0..1) in linear light. */
    public static double toLinear(double channel) {
        return channel > 0.04045 ? Math.pow((channel + 0.055) / 1.055, 2.4) : channel / 12.92;
    }

    private static double fromLinear(double channel) {
        return channel <= 0.0031308 ? 12.92 * channel : 1.055 * Math.pow(channel, 1.0 / 2.4) - 0.055;
    }

    /**
     * The largest chroma that stays inside sRGB at this lightness and hue: the nearest of the six
     * lines where one of red, green or blue reaches 0 or 1, measured along the hue's ray.
     */
    public static double maxChroma(double lightness, double hue) {
        double hueRadians = hue / 360.0 * Math.PI * 2.0;
        double sub1 = Math.pow(lightness + 16.0, 3.0) / 1560896.0;
        double sub2 = sub1 > EPSILON ? sub1 : lightness / KAPPA;
        double min = Double.MAX_VALUE;
        for (double[] row : XYZ_TO_RGB) {
            for (int t = 0; t < 2; t++) {
                double top1 = (284517.0 * row[0] - 94839.0 * row[2]) * sub2;
                double top2 = (838422.0 * row[2] + 769860.0 * row[1] + 731718.0 * row[0]) * lightness * sub2 - 769860.0 * t * lightness;
                double bottom = (632260.0 * row[2] - 126452.0 * row[1]) * sub2 + 126452.0 * t;
                double length = (top2 / bottom) / (Math.sin(hueRadians) - (top1 / bottom) * Math.cos(hueRadians));
                if (length >= 0.0) {
                    min = Math.min(min, length);
                }
            }
        }
        return min;
    }

    /** HSLuv (hue in degrees, saturation and lightness in percent) as an opaque ARGB color. */
    public static int hsluvToColor(double hue, double saturation, double lightness) {
        double chroma;
        if (lightness > 99.9999999) {
            lightness = 100.0;
            chroma = 0.0;
        } else if (lightness < 1e-08) {
            lightness = 0.0;
            chroma = 0.0;
        } else {
            chroma = maxChroma(lightness, hue) / 100.0 * saturation;
        }
        double hueRadians = hue / 360.0 * Math.PI * 2.0;
        double u = Math.cos(hueRadians) * chroma;
        double v = Math.sin(hueRadians) * chroma;
        double x = 0.0;
        double y = 0.0;
        double z = 0.0;
        if (lightness != 0.0) {
            double varU = u / (13.0 * lightness) + REF_U;
            double varV = v / (13.0 * lightness) + REF_V;
            y = lightness <= 8.0 ? lightness / KAPPA : Math.pow((lightness + 16.0) / 116.0, 3.0);
            x = 0.0 - (9.0 * y * varU) / ((varU - 4.0) * varV - varU * varV);
            z = (9.0 * y - 15.0 * varV * y - varV * x) / (3.0 * varV);
        }
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double[] row = XYZ_TO_RGB[i];
            double channel = fromLinear(row[0] * x + row[1] * y + row[2] * z);
            int value = (int) Math.round(Math.max(0.0, Math.min(1.0, channel)) * 255.0);
            argb |= value << (16 - 8 * i);
        }
        return argb;
    }
}
