/*
 * Holds six colours as long values and gives them value equality. equals compares each pair of
 * fields through ColorComparator.areEqual, and hashCode folds all six fields into one int.
 */
package unnamed;

public final class ColorScheme {
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    public final long sixthColor;

    public ColorScheme(long firstColor, long secondColor, long thirdColor, long fourthColor, long fifthColor, long sixthColor) {
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.fifthColor = fifthColor;
        this.sixthColor = sixthColor;
    }

    /**
     * Two schemes are equal only when all six colour pairs pass ColorComparator.areEqual. Any
     * object that is not a ColorScheme, including null, is unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof ColorScheme)) {
            return false;
        }
        ColorScheme colorSchemeVar = (ColorScheme) object;
        return ColorComparator.areEqual(this.firstColor, colorSchemeVar.firstColor) && ColorComparator.areEqual(this.secondColor, colorSchemeVar.secondColor) && ColorComparator.areEqual(this.thirdColor, colorSchemeVar.thirdColor) && ColorComparator.areEqual(this.fourthColor, colorSchemeVar.fourthColor) && ColorComparator.areEqual(this.fifthColor, colorSchemeVar.fifthColor) && ColorComparator.areEqual(this.sixthColor, colorSchemeVar.sixthColor);
    }

    /**
     * The hash starts from firstColor's hash times 31, feeds secondColor through fifthColor one by
     * one into ObjectUtils.mixHash with multiplier 31, and adds sixthColor's hash last. Any field
     * added to equals must be folded in here too.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.sixthColor) + ObjectUtils.mixHash(this.fifthColor, ObjectUtils.mixHash(this.fourthColor, ObjectUtils.mixHash(this.thirdColor, ObjectUtils.mixHash(this.secondColor, Long.hashCode(this.firstColor) * 31, 31), 31), 31), 31);
    }
}
