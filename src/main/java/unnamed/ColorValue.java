/*
 * Value type of four packed long color components that are compared and hashed one component at a
 * time.
 */
package unnamed;

public final class ColorValue {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long quaternary;

    /**
     * The fill of the placeholder that stands for a preview's content in inspection mode
     * (MultiCaseLambda kind 0), packed: no site gives it; Color.LightGray is a guess.
     */
    public static final long fillColor = 0xFFCCCCCCL << 32;

    public ColorValue(long primary, long secondary, long tertiary, long quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Equal only when the other object is a ColorValue and each of the four components matches
     * through ColorComparator.areEqual; null or any other type gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof ColorValue)) return false;
        ColorValue colorValue = (ColorValue) obj;
        int stability = ColorConstants.stability;
        return ColorComparator.areEqual(this.primary, colorValue.primary)
                && ColorComparator.areEqual(this.secondary, colorValue.secondary)
                && ColorComparator.areEqual(this.tertiary, colorValue.tertiary)
                && ColorComparator.areEqual(this.quaternary, colorValue.quaternary);
    }

    /**
     * Starts from the primary hash times 31, folds in secondary and then tertiary with
     * Helpers.hashScale at factor 31, and adds the quaternary hash, so all four components affect
     * the result.
     */
    @Override
    public final int hashCode() {
        int stability = ColorConstants.stability;
        return Long.hashCode(this.quaternary) + Helpers.hashScale(this.tertiary, Helpers.hashScale(this.secondary, Long.hashCode(this.primary) * 31, 31), 31);
    }
}
