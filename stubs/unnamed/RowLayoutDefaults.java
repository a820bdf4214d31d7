// Stand-in for Compose foundation's row measure policy under the names lowered Java code reads it by
// (rowMeasurePolicy, rememberRowPolicy, rowPolicy, measurePolicy): each gives Row's policy for the
// arrangement and vertical alignment, as RowPolicies does; nothing is measured.
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.util.Arrays;
import java.util.List;

public final class RowLayoutDefaults {
    private RowLayoutDefaults() {
    }

    private static final class RowPolicy implements MeasurePolicy {
        private final androidx.compose.ui.layout.MeasurePolicy policy;

        RowPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
            this.policy = policy;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, Constraints constraints) {
            return policy.measure(scope, measurables, constraints);
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
            return policy.measure(scope, measurables, new Constraints(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints),
                    ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints)));
        }
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) as a composable call (composer and changed flags). */
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy(new NamedMeasurePolicy("Row", Arrays.asList(arrangement, alignment)));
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
