package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.layout.MeasureResult;

public final class DirectionalSizeModifier extends Modifier3.Node implements androidx.compose.ui.node.b {
    public Direction direction;
    public boolean matchParent;
    public BinaryInvoker placementAction;

    @Override
    public final MeasureResult h(MeasureScope measure, SampleSource measurable, long constraints) {
        // Vertical keeps the parent's minimum width, and Horizontal keeps its minimum height. With
        // matchParent, the maximum on the other axis is lifted to Integer.MAX_VALUE.
        PlaceableLayer placeable = measurable.measure(ConstraintsUtil.create(
                this.direction == Direction.Vertical ? ConstraintsHelper.minWidth(constraints) : 0,
                (this.direction == Direction.Vertical || !this.matchParent) ? ConstraintsHelper.maxWidth(constraints) : Integer.MAX_VALUE,
                this.direction == Direction.Horizontal ? ConstraintsHelper.minHeight(constraints) : 0,
                (this.direction == Direction.Horizontal || !this.matchParent) ? ConstraintsHelper.maxHeight(constraints) : Integer.MAX_VALUE
        ));

        // The child may measure larger than the constraints, but the layout size is clamped. For
        // example, a 400 px child under a max width of 300 reports 300.
        int layoutWidth = kotlin.ranges.RangesKt.coerceIn(placeable.width, ConstraintsHelper.minWidth(constraints), ConstraintsHelper.maxWidth(constraints));
        int layoutHeight = kotlin.ranges.RangesKt.coerceIn(placeable.height, ConstraintsHelper.minHeight(constraints), ConstraintsHelper.maxHeight(constraints));

        return MeasureScope.layout(measure, layoutWidth, layoutHeight, new PlacementLambda(this, layoutWidth, placeable, layoutHeight, measure));
    }
}
