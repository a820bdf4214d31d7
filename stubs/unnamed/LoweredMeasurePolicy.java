// Stand-in helper: a Compose MeasurePolicy of the stand-in (a NamedMeasurePolicy) in the lowered form
// unnamed.MeasurePolicy that lowered Java declares its policies with (measure with packed constraints).
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.util.Arrays;
import java.util.List;

final class LoweredMeasurePolicy implements MeasurePolicy {
    private final androidx.compose.ui.layout.MeasurePolicy policy;

    LoweredMeasurePolicy(String name, Object... values) {
        this(new NamedMeasurePolicy(name, Arrays.asList(values)));
    }

    LoweredMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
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
