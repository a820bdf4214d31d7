package unnamed;

/**
 * Scales by a constant factor, and convertDpToSp inverts convertSpToDp. For example, with fontScale
 * 1.5, convertSpToDp(12) gives 18 and convertDpToSp(18) gives 12. A fontScale of 0 makes
 * convertDpToSp return infinity or NaN.
 */
public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public final float convertDpToSp(float f) {
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        return this == obj || ((obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ")";
    }
}
