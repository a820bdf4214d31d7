/*
 * Value holder for theme colors, typography and shapes, compared field by field, with a hash that
 * treats a null field as 0.
 */
package unnamed;

public final class ThemeParameters {
    public final qp1Colors colors;
    public final vubTypography typography;
    public final p2aShapes shapes;

    public ThemeParameters(qp1Colors colors, vubTypography typography, p2aShapes shapes) {
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThemeParameters)) {
            return false;
        } else {
            ThemeParameters that = (ThemeParameters) other;
            // Fields are compared in order through ObjectUtils.areEqual, and the first mismatch
            // returns false.
            if (!ObjectUtils.areEqual(this.colors, that.colors)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.typography, that.typography)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.shapes, that.shapes);
            }
        }
    }

    @Override
    public final String toString() {
        return "ThemeParameters(colors=" + this.colors + ", typography=" + this.typography + ", shapes=" + this.shapes + ')';
    }

    @Override
    public final int hashCode() {
        qp1Colors colors = this.colors;
        // A null field counts as 0, so three null fields hash to (0 * 31 + 0) * 31 + 0 = 0.
        int result = (colors == null ? 0 : colors.hashCode()) * 31;
        vubTypography typography = this.typography;
        result = (result + (typography == null ? 0 : typography.hashCode())) * 31;
        p2aShapes shapes = this.shapes;
        return result + (shapes != null ? shapes.hashCode() : 0);
    }
}
