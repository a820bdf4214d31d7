/*
 * Layout modifier node that measures its child with the incoming constraints relaxed along one
 * axis. It then reports a size clamped back into those constraints and places the child through
 * PlacementLambda.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class DirectionalSizeModifier extends Modifier3.Node implements androidx.compose.ui.node.b {
    public Direction direction;
    public boolean matchParent;
    public BinaryInvoker placementAction;

    public final MeasureResult h(MeasureScope measure, SampleSource measurable, long constraints) {
        // Vertical keeps the width range and drops the minimum height to zero, and Horizontal does
        // the reverse. With matchParent set, the free axis gets Integer.MAX_VALUE as its maximum.
        // For example, Horizontal with matchParent, width 0..500 and height 100..300 gives the
        // child width 0..MAX and height 100..300.
        PlaceableLayer placeable = measurable.sampleAt(ConstraintsUtil.create(
                this.direction == Direction.Vertical ? ConstraintValues.minWidth(constraints) : 0,
                (this.direction == Direction.Vertical || !this.matchParent) ? ConstraintValues.maxWidth(constraints) : Integer.MAX_VALUE,
                this.direction == Direction.Horizontal ? ConstraintValues.minHeight(constraints) : 0,
                (this.direction == Direction.Horizontal || !this.matchParent) ? ConstraintValues.maxHeight(constraints) : Integer.MAX_VALUE
        ));

        // In that example a child measured 800 wide reports 500, so the layout always stays inside
        // the parent's constraints.
        int layoutWidth = kotlin.ranges.RangesKt.coerceIn(placeable.measuredWidth, ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
        int layoutHeight = kotlin.ranges.RangesKt.coerceIn(placeable.measuredHeight, ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));

        return MeasureScope.layoutDefault(measure, layoutWidth, layoutHeight, new PlacementLambda(this, layoutWidth, placeable, layoutHeight, measure));
    }
}
