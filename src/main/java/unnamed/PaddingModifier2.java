/*
 * Layout node that pads its child by left, top, right and bottom, each converted to pixels with
 * roundToPx.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;

public final class PaddingModifier2 extends ModifierNode2 implements LayoutModifierNode
{
    public boolean matchParentSize;
    public float bottom;
    public float left;
    public float right;
    public float top;

    @Override
    public final MeasureResult measure(MeasureScope measure, SampleSource measurable, long constraints)
    {
        // For example, left 4 and right 6 round to 8 and 12 px at density 2, so the child is
        // measured with constraints 20 px narrower, and the result is the child width plus 20,
        // clamped to the original constraints.
        final int horizontalPadding = measure.roundToPx(left) + measure.roundToPx(right);
        final int verticalPadding = measure.roundToPx(top) + measure.roundToPx(bottom);
        final PlaceableLayer placeable = measurable.sampleAt(ConstraintsUtil.offset(constraints, -horizontalPadding, -verticalPadding));
        final int width = ConstraintsUtil.constrainWidth(placeable.measuredWidth + horizontalPadding, constraints);
        final int height = ConstraintsUtil.constrainHeight(placeable.measuredHeight + verticalPadding, constraints);
        return MeasureScope.layout(measure, width, height, new SwitchLambda3(this, placeable, (byte) 22));
    }
}
