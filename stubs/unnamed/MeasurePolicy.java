// Stand-in for Compose ui's MeasurePolicy under the name lowered Java code in `unnamed` gives it (Java
// cannot see the typealias oz6): a policy of that name is a Compose MeasurePolicy, as
// ProxyComposition's box policies are.
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import java.util.List;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
    /** measure in the form lowered Java implements it: Compose's Constraints is a value class, a packed long in bytecode. */
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);

    @Override
    default MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, Constraints constraints) {
        return measure(scope, measurables, ConstraintsFactory.create(constraints.getMinWidth(), constraints.getMaxWidth(),
                constraints.getMinHeight(), constraints.getMaxHeight()));
    }

    /** The intrinsic sizes: the stand-in measures nothing, so a policy that gives none reports 0. */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return 0;
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return 0;
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return 0;
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return 0;
    }
}
