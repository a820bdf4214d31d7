/*
 * Unit conversions among dp, px and sp, built as default methods on two abstract values, density
 * and font scale. dp becomes px by multiplying by density, and px becomes dp by dividing. sp
 * conversions use a FontScaleConverter when the font scale is at least 1.03 and one exists for it,
 * and otherwise scale linearly by the font scale. Sizes are two floats packed into a long, width
 * in the high 32 bits and height in the low 32.
 */
package unnamed;

// 9205357640488583168L marks an unspecified packed size; 4294967296L is the sp unit type
public interface DensityScope extends androidx.compose.ui.unit.Density {
    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default int dpToRoundedPx(float f) {
        // e.g. 10dp at density 2.5 gives 25px; both infinities give Integer.MAX_VALUE, and NaN
        // rounds to 0 through Math.round.
        float fDpToPx = dpToPx(f);
        if (Float.isInfinite(fDpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(fDpToPx);
    }

    /** Compose's Dp.roundToPx: dpToRoundedPx under its library name. */
    default int roundToPx(float f) {
        return dpToRoundedPx(f);
    }

    default long dpToSp(float f) {
        float[] scales = FontScaleConverters.scales;
        // Below 1.03 the scale is linear, e.g. 12dp at font scale 1.0 gives 12sp; at or above it a
        // converter for that scale is used when found, else the same linear rule.
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            return TextUnits.pack(4294967296L, converter != null ? converter.convertDpToSp(f) : f / getFontScale());
        }
        return TextUnits.pack(4294967296L, f / getFontScale());
    }

    float getDensity();

    float getFontScale();

    default long packedPxToDpSize(long j) {
        // The unspecified marker passes through unchanged instead of being unpacked as two floats.
        if (j != 9205357640488583168L) {
            // Both halves are divided by density, e.g. 100px by 200px at density 2 gives 50dp by
            // 100dp.
            return DpSizes.pack(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default long dpSizeToPxSize(long j) {
        if (j != 9205357640488583168L) {
            float width = dpToPx(DpSizes.width(j));
            float height = dpToPx(DpSizes.height(j));
            // Masking the height bits stops a negative int from sign-extending over the width in
            // the high half.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        }
        return 9205357640488583168L;
    }

    default long pxToSp(float f) {
        return dpToSp(pxToDp(f));
    }

    default float spToPx(long j) {
        // A unit other than sp is reported through ErrorReporter.illegalArgument before any
        // conversion.
        if (!UnitTypes.matches(TextUnits.type(j), 4294967296L)) {
            ErrorReporter.illegalArgument("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(j));
    }

    default float spToDp(long j) {
        if (!UnitTypes.matches(TextUnits.type(j), 4294967296L)) {
            ErrorReporter.illegalArgument("Only Sp can convert to Px");
        }
        float[] scales = FontScaleConverters.scales;
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            // With no converter for a scale of 1.03 or more, this falls back to value times font
            // scale, the same as the linear case below.
            if (converter == null) {
                float value = TextUnits.value(j);
                return getFontScale() * value;
            }
            return converter.convertSpToDp(TextUnits.value(j));
        }
        float value = TextUnits.value(j);
        return getFontScale() * value;
    }

    default float intToDp(int i) {
        return i / getDensity();
    }

    default long intToSp(int i) {
        return dpToSp(intToDp(i));
    }
}
