// Stand-in for Compose foundation's box measure policy under the names lowered Java code reads it by
// (boxMeasurePolicy, rememberBoxMeasurePolicy and their short forms): each gives Box's policy for the
// alignment, as BoxHelpers does; nothing is measured.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.util.List;

public final class ProxyComposition {
    private ProxyComposition() {
    }

    private static final class BoxPolicy implements MeasurePolicy {
        private final androidx.compose.ui.layout.MeasurePolicy policy;

        BoxPolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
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

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxHelpers.boxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy createLocalMap(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy createPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy createMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
