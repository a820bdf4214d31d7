// Stand-in for Compose foundation's row measure policy under the names lowered Java code reads it by
// (rowMeasurePolicy, rememberRowPolicy, rowPolicy, measurePolicy): each gives Row's policy for the
// arrangement and vertical alignment, as RowPolicies does; nothing is measured.
package unnamed;

public final class RowLayoutDefaults {
    private RowLayoutDefaults() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) as a composable call (composer and changed flags). */
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new LoweredMeasurePolicy("Row", arrangement, alignment);
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberRowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
