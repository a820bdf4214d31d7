// Stand-in for Compose foundation's column measure policy under the names lowered Java code reads it by
// (columnMeasurePolicy, measurePolicy, create, columnPolicy, rememberColumnPolicy, createColumnPolicy, rememberPolicy): each gives Column's policy for the
// arrangement and horizontal alignment, as ColumnLayouts does; nothing is measured.
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) as a composable call (composer and changed flags). */
    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new LoweredMeasurePolicy("Column", arrangement, alignment);
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberColumnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy createColumnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rememberPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
