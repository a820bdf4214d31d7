/*
 * Derives a palette of color variants from one source color, then maps each ColorPair constant to
 * a background and text color built from that palette. The constructor converts the source both to
 * HSL and to HSLuv and clamps or fixes lightness and saturation per variant. It collects the
 * results in a map keyed by ColorVariant and copies them into final fields. getColorsFor only
 * reads those fields and the secondary color, pairing them directly or passing them through
 * createPairColors, so repeated queries never change the instance.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.util.ColorVariant;

import sydeto.java.src.ColorPair;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ColorVariantPalette {
    public final int sourceColor;
    /**
     * LIGHT_BG is the only variant built from plain HSL; every other variant comes from the HSLuv
     * triple computed in the constructor.
     */
    public final int lightBgColor;
    public final int neonPrimaryColor;
    public final int neonRouteColor;
    public final int lightRouteColor;
    public final int neonBgColor;
    public final int lightHighColor;
    public final int neonHighColor;
    public final int lightHighestColor;
    public final int neonSecondaryColor;
    public final int secondaryColor;

    /**
     * Colors are packed ARGB ints, and only the red, green and blue bytes of initialColor feed the
     * HSLuv math below; subColor is stored untouched and never converted.
     */
    public ColorVariantPalette(int initialColor, int subColor) {
        sourceColor = initialColor;
        secondaryColor = subColor;

        Map<ColorVariant, Integer> colorVariants = new LinkedHashMap();
        float[] lightVariant = new float[3];
        // colorToHSL fills the array as hue in degrees and saturation and lightness in 0..1; the
        // array is then edited in place and reused to build LIGHT_BG.
        ColorUtils.colorToHSL(initialColor, lightVariant);

        // sRGB -> linear RGB -> XYZ -> LUV -> LCH -> HSLuv
        double red = HsluvMath.toLinear((initialColor >> 16 & 0xff) / 255.0);
        // Like red above, each channel is shifted out of the packed int and scaled to 0..1 before
        // linearizing, e.g. a green byte of 0x80 becomes 128/255, about 0.502.
        double green = HsluvMath.toLinear((initialColor >> 8 & 0xff) / 255.0);
        double blue = HsluvMath.toLinear((initialColor & 0xff) / 255.0);
        // The y weights favour green most and blue least and sum to about 1, so linear channels of
        // 1, 1, 1 give y near 1 and, below, lightness near 100.
        double x = 0.18048078840183 * blue + (0.35758433938387 * green + 0.41239079926595 * red);
        double y = 0.072192315360733 * blue + (0.71516867876775 * green + 0.21263900587151 * red);
        double z = blue * 0.95053215224966 + (green * 0.11919477979462 + red * 0.019330818715591);
        double lightness;
        // CIE lightness uses a linear form below the small threshold and a cube-root form above
        // it, so lightness runs from 0 at y = 0 up to 100 at y = 1.
        if (y <= 0.0088564516) {
            lightness = 903.2962962 * y;
        } else {
            lightness = Math.pow(y, 0.3333333333333333) * 116.0 - 16.0;
        }
        // Shared denominator of the u and v terms, tested for zero below so an input whose x, y
        // and z are all zero never divides by zero.
        double divider = 3.0 * z + (15.0 * y + x);
        double u;
        double v;
        // Worked case: linear channels of 0, 0, 0 give x, y and z of 0, so lightness is 0 and u
        // and v are forced to 0. Chroma is then 0, hue falls to 0 and the HSLuv triple ends as {0,
        // 0, 0}.
        if (lightness == 0.0 || divider == 0.0) {
            u = 0.0;
            v = 0.0;
        } else {
            // u and v measure how far the color's chromaticity sits from the fixed reference
            // values, scaled by 13 times lightness so darker colors get smaller offsets.
            double scale = 13.0 * lightness;
            v = (9.0 * y / divider - 0.46831999493879) * scale;
            u = (4.0 * x / divider - 0.19783000664283) * scale;
        }
        double chroma = Math.sqrt(v * v + u * u);
        double hue;
        // Below 1e-08 the color is effectively gray, so hue is pinned to 0 instead of taking atan2
        // of rounding noise.
        if (chroma >= 1e-08) {
            hue = Math.atan2(v, u) * 180.0 / 3.141592653589793;
            // atan2 returns -180..180 degrees after conversion, so negative angles are moved up
            // into 0..360, e.g. -90 becomes 270.
            if (hue < 0.0) {
                hue += 360.0;
            }
        } else {
            hue = 0.0;
        }
        // The triple is ordered {hue, saturation, lightness}, with saturation as chroma expressed
        // as a percentage of what HsluvMath.maxChroma allows at that lightness and hue.
        double[] hsluv;
        // At the lightness extremes saturation is forced to 0 and lightness snapped to exactly 100
        // or 0 without calling maxChroma.
        if (lightness > 99.9999999) {
            hsluv = new double[]{hue, 0.0, 100.0};
        } else if (lightness < 1e-08) {
            hsluv = new double[]{hue, 0.0, 0.0};
        } else {
            hsluv = new double[]{hue, chroma / HsluvMath.maxChroma(lightness, hue) * 100.0, lightness};
        }

        // LIGHT_BG keeps the HSL hue, caps saturation at 0.55 and fixes lightness at 0.8. For
        // example HSL (210, 0.9, 0.3) becomes (210, 0.55, 0.8), while a source with saturation 0.4
        // keeps 0.4.
        lightVariant[1] = Math.min(lightVariant[1], 0.55F);
        lightVariant[2] = 0.8F;
        colorVariants.put(ColorVariant.LIGHT_BG, ColorUtils.HSLToColor(lightVariant));
        // The LIGHT_ variants keep hue and saturation and can only lower lightness, to ceilings of
        // 80, 49 and 20. A source lightness of 65 gives 65, 49 and 20, and a source darker than a
        // ceiling passes through unchanged.
        colorVariants.put(ColorVariant.LIGHT_ROUTE, HsluvMath.hsluvToColor(hsluv[0], hsluv[1], Math.min(hsluv[2], 80.0D)));
        colorVariants.put(ColorVariant.LIGHT_HIGH, HsluvMath.hsluvToColor(hsluv[0], hsluv[1], Math.min(hsluv[2], 49.0D)));
        colorVariants.put(ColorVariant.LIGHT_HIGHEST, HsluvMath.hsluvToColor(hsluv[0], hsluv[1], Math.min(hsluv[2], 20.0D)));
        // NEON_BG fixes lightness at 50 whatever the source, while NEON_ROUTE and NEON_HIGH can
        // only raise it, to floors of 50 and 60. A source lightness of 30 gives 50 and 60, and one
        // of 65 gives 65 for both.
        colorVariants.put(ColorVariant.NEON_BG, HsluvMath.hsluvToColor(hsluv[0], hsluv[1], 50.0D));
        colorVariants.put(ColorVariant.NEON_ROUTE, HsluvMath.hsluvToColor(hsluv[0], hsluv[1], Math.max(hsluv[2], 50.0D)));
        colorVariants.put(ColorVariant.NEON_HIGH, HsluvMath.hsluvToColor(hsluv[0], hsluv[1], Math.max(hsluv[2], 60.0D)));
        // These two cap saturation at 70 and fix lightness at 80 and 95, so a source at saturation
        // 100 comes out at 70 while one at 40 keeps 40.
        colorVariants.put(ColorVariant.NEON_SECONDARY, HsluvMath.hsluvToColor(hsluv[0], Math.min(hsluv[1], 70.0D), 80.0D));
        colorVariants.put(ColorVariant.NEON_PRIMARY, HsluvMath.hsluvToColor(hsluv[0], Math.min(hsluv[1], 70.0D), 95.0D));
        colorVariants.put(ColorVariant.ROYALE_RAYS, HsluvMath.hsluvToColor(hsluv[0], hsluv[1], hsluv[2] + 2.0D));
        // MapsKt.getValue throws NoSuchElementException for a missing key; every key read here was
        // put above, and each Integer is unboxed into its int field.
        lightBgColor = MapsKt.getValue(colorVariants, ColorVariant.LIGHT_BG);
        lightRouteColor = MapsKt.getValue(colorVariants, ColorVariant.LIGHT_ROUTE);
        lightHighColor = MapsKt.getValue(colorVariants, ColorVariant.LIGHT_HIGH);
        lightHighestColor = MapsKt.getValue(colorVariants, ColorVariant.LIGHT_HIGHEST);
        neonBgColor = MapsKt.getValue(colorVariants, ColorVariant.NEON_BG);
        neonRouteColor = MapsKt.getValue(colorVariants, ColorVariant.NEON_ROUTE);
        neonHighColor = MapsKt.getValue(colorVariants, ColorVariant.NEON_HIGH);
        neonSecondaryColor = MapsKt.getValue(colorVariants, ColorVariant.NEON_SECONDARY);
        neonPrimaryColor = MapsKt.getValue(colorVariants, ColorVariant.NEON_PRIMARY);
        MapsKt.getValue(colorVariants, ColorVariant.ROYALE_RAYS).intValue();
    }

    /**
     * Static and independent of any palette: the background is always blended against -1 and the
     * text against -16777216, each by its own amount. Getting one side shifted therefore never
     * touches the other, e.g. (0.4F, 0.0F, bg, text) calls blend(bg, 0.4F, -1) and blend(text,
     * 0.0F, -16777216).
     */
    public static Colors createPairColors(
        float bgDarkness, float textDarkness, int bg, int text) {
        int newBg = Colors.Companion.blend(bg, bgDarkness, -1);
        int newText = Colors.Companion.blend(text, textDarkness, -16777216);
        return new Colors(newBg, newText);
    }


    /**
     * Chooses by pair.ordinal(), so the mapping follows ColorPair's declaration order, and
     * inserting or reordering constants there moves later constants onto different cases. A null
     * pair throws NullPointerException on the ordinal call.
     */
    public final Colors getColorsFor(ColorPair pair) {
        switch (pair.ordinal()) {
            case 0:
                // Alpha is replaced with 153 of 255, about 60 percent opacity, and both blend
                // amounts are 0.
                return createPairColors(0.0F, 0.0F, ColorUtils.setAlphaComponent(-16777216, 153), -16777216);
            case 1:
                // Cases that construct Colors directly skip blending and use the palette fields or
                // constants exactly as stored.
                return new Colors(-14802643, this.neonPrimaryColor);
            case 2:
                return new Colors(-16777216, -16777216);
            case 3:
                return new Colors(-16777216, -1);
            case 4:
                return createPairColors(0.0F, 0.4F, -1907998, this.neonBgColor);
            // Cases 5 to 12 all use lightHighColor as the background; case 8 puts it in both
            // slots.
            case 5:
                return createPairColors(0.4F, 0.0F, this.lightHighColor, this.neonSecondaryColor);
            case 6:
                return createPairColors(0.7F, 0.4F, this.lightHighColor, this.neonSecondaryColor);
            case 7:
                return createPairColors(0.8F, 0.6F, this.lightHighColor, this.neonBgColor);
            case 8:
                return new Colors(this.lightHighColor, this.lightHighColor);
            case 9:
                return new Colors(this.lightHighColor, this.neonHighColor);
            case 10:
                return new Colors(this.lightHighColor, this.neonPrimaryColor);
            case 11:
                return new Colors(this.lightHighColor, this.neonRouteColor);
            case 12:
                return new Colors(this.lightHighColor, this.neonSecondaryColor);
            // Cases 13 to 31 use lightBgColor as the background, mostly with neonBgColor as text,
            // stepping the background amount from 0.0 to 0.9 and the text amount from 0.0 to 0.8.
            case 13:
                return createPairColors(0.15F, 0.4F, this.lightBgColor, this.neonBgColor);
            case 14:
                return createPairColors(0.2F, 0.0F, this.lightBgColor, this.neonSecondaryColor);
            case 15:
                return createPairColors(0.3F, 0.3F, this.lightBgColor, this.neonBgColor);
            case 16:
                return createPairColors(0.3F, 0.5F, this.lightBgColor, this.neonBgColor);
            case 17:
                return createPairColors(0.4F, 0.6F, this.lightBgColor, this.neonBgColor);
            case 18:
                return createPairColors(0.5F, 0.3F, this.lightBgColor, this.neonBgColor);
            case 19:
                return createPairColors(0.5F, 0.5F, this.lightBgColor, this.neonBgColor);
            case 20:
                return createPairColors(0.6F, 0.2F, this.lightBgColor, this.neonBgColor);
            case 21:
                return createPairColors(0.6F, 0.3F, this.lightBgColor, this.neonBgColor);
            case 22:
                return createPairColors(0.6F, 0.4F, this.lightBgColor, this.neonBgColor);
            case 23:
                return createPairColors(0.6F, 0.6F, this.lightBgColor, this.neonBgColor);
            case 24:
                return createPairColors(0.7F, 0.5F, this.lightBgColor, this.neonBgColor);
            case 25:
                return createPairColors(0.8F, 0.5F, this.lightBgColor, this.neonBgColor);
            case 26:
                return createPairColors(0.8F, 0.6F, this.lightBgColor, this.neonBgColor);
            case 27:
                return createPairColors(0.8F, 0.8F, this.lightBgColor, this.neonBgColor);
            case 28:
                return createPairColors(0.9F, 0.8F, this.lightBgColor, this.neonBgColor);
            case 29:
                return new Colors(this.lightBgColor, -16777216);
            case 30:
                return new Colors(this.lightBgColor, this.neonBgColor);
            case 31:
                return createPairColors(0.0F, 0.3F, this.lightBgColor, this.neonBgColor);
            // Case 32 is the only place lightHighestColor is read.
            case 32:
                return new Colors(this.lightHighestColor, this.neonPrimaryColor);
            // Cases 33 to 41 pair lightRouteColor with neonRouteColor except 40. Case 39 blends
            // the background with -16777216 by 0.2 before createPairColors runs with both amounts
            // at 0.
            case 33:
                return createPairColors(0.2F, 0.2F, this.lightRouteColor, this.neonRouteColor);
            case 34:
                return createPairColors(0.4F, 0.4F, this.lightRouteColor, this.neonRouteColor);
            case 35:
                return createPairColors(0.5F, 0.3F, this.lightRouteColor, this.neonRouteColor);
            case 36:
                return createPairColors(0.7F, 0.3F, this.lightRouteColor, this.neonRouteColor);
            case 37:
                return createPairColors(0.7F, 0.5F, this.lightRouteColor, this.neonRouteColor);
            case 38:
                return createPairColors(0.8F, 0.3F, this.lightRouteColor, this.neonRouteColor);
            case 39:
                return createPairColors(0.0F, 0.0F, Colors.Companion.blend(this.lightRouteColor, 0.2F, -16777216), this.neonRouteColor);
            case 40:
                return new Colors(this.lightRouteColor, -16777216);
            case 41:
                return new Colors(this.lightRouteColor, this.neonRouteColor);
            // Cases 42 to 50 use two fixed background constants with neonBgColor text, stepping
            // only the text amount from 0.3 to 0.8; case 46 instead uses neonSecondaryColor
            // without blending.
            case 42:
                return createPairColors(0.0F, 0.3F, -1907998, this.neonBgColor);
            case 43:
                return createPairColors(0.0F, 0.4F, -1907998, this.neonBgColor);
            case 44:
                return createPairColors(0.0F, 0.5F, -1907998, this.neonBgColor);
            case 45:
                return createPairColors(0.0F, 0.6F, -1907998, this.neonBgColor);
            case 46:
                return new Colors(-1907998, this.neonSecondaryColor);
            case 47:
                return createPairColors(0.0F, 0.5F, -394758, this.neonBgColor);
            case 48:
                return createPairColors(0.0F, 0.6F, -394758, this.neonBgColor);
            case 49:
                return createPairColors(0.0F, 0.7F, -394758, this.neonBgColor);
            case 50:
                return createPairColors(0.0F, 0.8F, -394758, this.neonBgColor);
            case 51:
                return new Colors(-22272, -13568);
            // Cases 52 to 115 all start from sourceColor, the unconverted input, with neonBgColor
            // or neonRouteColor as text in most of them.
            case 52:
                return new Colors(this.sourceColor, this.sourceColor);
            case 53:
                return createPairColors(0.1F, 0.1F, this.sourceColor, this.neonBgColor);
            case 54:
                return createPairColors(0.1F, 0.2F, this.sourceColor, this.neonBgColor);
            case 55:
                return createPairColors(0.1F, 0.3F, this.sourceColor, this.neonBgColor);
            case 56:
                return createPairColors(0.1F, 0.4F, this.sourceColor, this.neonBgColor);
            case 57:
                return createPairColors(0.1F, 0.5F, this.sourceColor, this.neonBgColor);
            case 58:
                return createPairColors(0.1F, 0.6F, this.sourceColor, this.neonBgColor);
            case 59:
                return createPairColors(0.1F, 0.0F, this.sourceColor, this.neonRouteColor);
            // The text is blended with -1 by 0.1 before the pair blend, which then runs with a
            // text amount of 0; case 65 does the same with 0.2.
            case 60:
                return createPairColors(0.1F, 0.0F, this.sourceColor, Colors.Companion.blend(this.neonRouteColor, 0.1F, -1));
            case 61:
                return createPairColors(0.2F, 0.0F, this.sourceColor, this.neonBgColor);
            case 62:
                return createPairColors(0.2F, 0.2F, this.sourceColor, this.neonBgColor);
            case 63:
                return createPairColors(0.2F, 0.4F, this.sourceColor, this.neonBgColor);
            case 64:
                return createPairColors(0.2F, 0.2F, this.sourceColor, this.neonRouteColor);
            case 65:
                return createPairColors(0.2F, 0.0F, this.sourceColor, Colors.Companion.blend(this.neonRouteColor, 0.2F, -1));
            case 66:
                return createPairColors(0.3F, 0.3F, this.sourceColor, this.neonBgColor);
            case 67:
                return createPairColors(0.3F, 0.0F, this.sourceColor, this.neonRouteColor);
            case 68:
                return createPairColors(0.3F, 0.3F, this.sourceColor, this.neonRouteColor);
            case 69:
                return createPairColors(0.4F, 0.6F, this.sourceColor, this.neonBgColor);
            case 70:
                return createPairColors(0.4F, 0.4F, this.sourceColor, this.neonRouteColor);
            case 71:
                return createPairColors(0.5F, 0.0F, this.sourceColor, this.neonBgColor);
            case 72:
                return createPairColors(0.5F, 0.5F, this.sourceColor, this.neonBgColor);
            case 73:
                return createPairColors(0.5F, 0.0F, this.sourceColor, this.neonRouteColor);
            case 74:
                return createPairColors(0.6F, 0.6F, this.sourceColor, this.neonBgColor);
            case 75:
                return createPairColors(0.6F, 0.4F, this.sourceColor, this.neonRouteColor);
            case 76:
                return createPairColors(0.7F, 0.3F, this.sourceColor, this.neonBgColor);
            case 77:
                return createPairColors(0.7F, 0.5F, this.sourceColor, this.neonBgColor);
            case 78:
                return createPairColors(0.7F, 0.5F, this.sourceColor, this.neonRouteColor);
            case 79:
                return createPairColors(0.8F, 0.2F, this.sourceColor, this.neonBgColor);
            case 80:
                return createPairColors(0.8F, 0.6F, this.sourceColor, this.neonBgColor);
            case 81:
                return createPairColors(0.8F, 0.3F, this.sourceColor, this.neonRouteColor);
            case 82:
                return createPairColors(0.8F, 0.5F, this.sourceColor, this.neonRouteColor);
            case 83:
                return createPairColors(0.9F, 0.3F, this.sourceColor, this.neonBgColor);
            case 84:
                return createPairColors(0.9F, 0.7F, this.sourceColor, this.neonBgColor);
            case 85:
                return createPairColors(0.9F, 0.8F, this.sourceColor, this.neonBgColor);
            case 86:
                return createPairColors(0.9F, 0.7F, this.sourceColor, this.neonRouteColor);
            // Cases 87 to 96 first blend sourceColor with -16777216 by 0.1 to 0.3 and then let
            // createPairColors apply only a text amount.
            case 87:
                return createPairColors(0.0F, 0.4F, Colors.Companion.blend(this.sourceColor, 0.1F, -16777216), this.neonBgColor);
            case 88:
                return createPairColors(0.0F, 0.7F, Colors.Companion.blend(this.sourceColor, 0.1F, -16777216), this.neonBgColor);
            case 89:
                return createPairColors(0.0F, 0.8F, Colors.Companion.blend(this.sourceColor, 0.1F, -16777216), this.neonBgColor);
            case 90:
                return createPairColors(0.0F, 0.0F, Colors.Companion.blend(this.sourceColor, 0.1F, -16777216), Colors.Companion.blend(this.neonBgColor, 0.1F, -1));
            case 91:
                return createPairColors(0.0F, 0.0F, Colors.Companion.blend(this.sourceColor, 0.2F, -16777216), this.neonBgColor);
            case 92:
                return createPairColors(0.0F, 0.5F, Colors.Companion.blend(this.sourceColor, 0.2F, -16777216), this.neonBgColor);
            case 93:
                return createPairColors(0.0F, 0.6F, Colors.Companion.blend(this.sourceColor, 0.2F, -16777216), this.neonBgColor);
            case 94:
                return createPairColors(0.0F, 0.0F, Colors.Companion.blend(this.sourceColor, 0.2F, -16777216), this.neonRouteColor);
            case 95:
                return createPairColors(0.0F, 0.0F, Colors.Companion.blend(this.sourceColor, 0.2F, -16777216), this.secondaryColor);
            case 96:
                return createPairColors(0.0F, 0.6F, Colors.Companion.blend(this.sourceColor, 0.3F, -16777216), this.neonBgColor);
            // Cases 97 to 102 instead blend sourceColor with secondaryColor by 0.2 or 0.3, the
            // only places the two constructor inputs are mixed together.
            case 97:
                return createPairColors(0.0F, 0.4F, Colors.Companion.blend(this.sourceColor, 0.2F, this.secondaryColor), this.neonBgColor);
            case 98:
                return createPairColors(0.0F, 0.5F, Colors.Companion.blend(this.sourceColor, 0.2F, this.secondaryColor), this.neonBgColor);
            case 99:
                return createPairColors(0.0F, 0.6F, Colors.Companion.blend(this.sourceColor, 0.2F, this.secondaryColor), this.neonBgColor);
            case 100:
                return createPairColors(0.0F, 0.5F, Colors.Companion.blend(this.sourceColor, 0.2F, this.secondaryColor), this.neonRouteColor);
            case 101:
                return createPairColors(0.0F, 0.3F, Colors.Companion.blend(this.sourceColor, 0.3F, this.secondaryColor), this.neonBgColor);
            case 102:
                return createPairColors(0.0F, 0.3F, Colors.Companion.blend(this.sourceColor, 0.3F, this.secondaryColor), this.neonRouteColor);
            case 103:
                return new Colors(this.sourceColor, -16777216);
            case 104:
                return new Colors(this.sourceColor, this.neonBgColor);
            case 105:
                return createPairColors(0.0F, 0.3F, this.sourceColor, this.neonBgColor);
            case 106:
                return createPairColors(0.0F, 0.5F, this.sourceColor, this.neonBgColor);
            case 107:
                return createPairColors(0.0F, 0.6F, this.sourceColor, this.neonBgColor);
            case 108:
                return createPairColors(0.0F, 0.7F, this.sourceColor, this.neonBgColor);
            case 109:
                return createPairColors(0.0F, 0.8F, this.sourceColor, this.neonBgColor);
            case 110:
                return new Colors(this.sourceColor, this.neonPrimaryColor);
            case 111:
                return new Colors(this.sourceColor, this.neonRouteColor);
            case 112:
                return createPairColors(0.0F, 0.6F, this.sourceColor, this.neonRouteColor);
            case 113:
                return createPairColors(0.0F, 0.0F, this.sourceColor, Colors.Companion.blend(this.neonRouteColor, 0.1F, -1));
            case 114:
                return new Colors(this.sourceColor, this.secondaryColor);
            case 115:
                return new Colors(this.sourceColor, -1);
            // Cases 116 to 132 use fixed background constants against neonBgColor or
            // neonSecondaryColor text.
            case 116:
                return new Colors(-10585470, this.neonBgColor);
            case 117:
                return createPairColors(0.0F, 0.4F, -10585470, this.neonBgColor);
            case 118:
                return createPairColors(0.0F, 0.6F, -10585470, this.neonBgColor);
            case 119:
                return new Colors(-10585470, this.neonSecondaryColor);
            case 120:
                return createPairColors(0.0F, 0.0F, Colors.Companion.blend(-7760220, 0.2F, -16777216), this.neonSecondaryColor);
            case 121:
                return new Colors(-7760220, this.neonBgColor);
            case 122:
                return new Colors(-7760220, this.neonSecondaryColor);
            case 123:
                return new Colors(-920587, -16777216);
            case 124:
                return new Colors(-920587, this.neonBgColor);
            case 125:
                return createPairColors(0.0F, 0.3F, -920587, this.neonBgColor);
            case 126:
                return createPairColors(0.0F, 0.4F, -920587, this.neonBgColor);
            case 127:
                return createPairColors(0.0F, 0.5F, -920587, this.neonBgColor);
            case 128:
                return createPairColors(0.0F, 0.6F, -920587, this.neonBgColor);
            case 129:
                return createPairColors(0.0F, 0.7F, -920587, this.neonBgColor);
            case 130:
                return createPairColors(0.0F, 0.8F, -920587, this.neonBgColor);
            case 131:
                return new Colors(-11973806, this.neonPrimaryColor);
            case 132:
                return new Colors(-11973806, this.neonSecondaryColor);
            // Cases 133 to 139 use secondaryColor as given as the background; case 138 uses it in
            // both slots.
            case 133:
                return new Colors(this.secondaryColor, this.neonBgColor);
            case 134:
                return new Colors(this.secondaryColor, this.neonHighColor);
            case 135:
                return new Colors(this.secondaryColor, this.neonPrimaryColor);
            case 136:
                return new Colors(this.secondaryColor, this.neonRouteColor);
            case 137:
                return new Colors(this.secondaryColor, this.neonSecondaryColor);
            case 138:
                return new Colors(this.secondaryColor, this.secondaryColor);
            case 139:
                return new Colors(this.secondaryColor, -1);
            // Both slots start from -1 with alpha set to 204 and 26 of 255, roughly 80 and 10
            // percent opacity, and both blend amounts are 0.
            case 140:
                return createPairColors(0.0F, 0.0F, ColorUtils.setAlphaComponent(-1, 204), ColorUtils.setAlphaComponent(-1, 26));
            case 141:
                return new Colors(-1, -16777216);
            case 142:
                return createPairColors(0.0F, 0.3F, -1, this.neonBgColor);
            case 143:
                return createPairColors(0.0F, 0.4F, -1, this.neonBgColor);
            case 144:
                return createPairColors(0.0F, 0.5F, -1, this.neonBgColor);
            case 145:
                return createPairColors(0.0F, 0.6F, -1, this.neonBgColor);
            case 146:
                return createPairColors(0.0F, 0.7F, -1, this.neonBgColor);
            case 147:
                return createPairColors(0.0F, 0.8F, -1, this.neonBgColor);
            case 148:
                return new Colors(-1, this.neonPrimaryColor);
            case 149:
                return new Colors(-1, this.neonSecondaryColor);
            case 150:
                return new Colors(-1, this.secondaryColor);
            // Reached only for an ordinal above 150, since ordinals are never negative.
            // Failures.noWhenBranchMatched() is called there, and null comes back only if that
            // call returns.
            default:
                break;
        }
        Failures.noWhenBranchMatched();
        return null;
    }
}
