// Stand-in for ConstraintLayout for Compose's placement block (the lambda its inlined ConstraintLayout
// hands to layout), under one name for the re-homed measure policies: it gives the measurer the
// measurables and the placeables measured for them, so it can position each one.
package unnamed;

import androidx.constraintlayout.compose.MeasurerPlacementKt;
import androidx.constraintlayout.compose.d;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConstraintLayoutPlacement implements Function1<Object, Unit> {
    public final d measurer;
    public final List measurables;
    public final Map placeables;

    public ConstraintLayoutPlacement(d measurer, List measurables, Map placeables) {
        this.measurer = measurer;
        this.measurables = measurables;
        this.placeables = placeables;
    }

    @Override
    public Unit invoke(Object placementScope) {
        MeasurerPlacementKt.performLayout(measurer, placementScope, measurables, placeables);
        return Unit.INSTANCE;
    }
}
