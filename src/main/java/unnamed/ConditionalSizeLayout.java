/*
 * A Compose layout that always measures its child with the incoming constraints, then reports a
 * size based on fillWidth. When fillWidth is true it reports the child's measured width and height
 * and passes the placeable into its placement lambda. When false it reports 0 by 0, with a lambda
 * that does not capture the placeable.
 */
package unnamed;

public final class ConditionalSizeLayout extends CommonHelpers implements androidx.compose.ui.layout.b {

    public final boolean fillWidth;

    public ConditionalSizeLayout(boolean fillWidth) {
        this.fillWidth = fillWidth;
    }

    @Override
    public MeasureResult h(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Measuring comes before the flag check, so the child is measured even when a zero size is
        // reported.
        Placeable placeable = measurable.measure(constraints);
        if (!fillWidth) {
            return MeasureScope.layout(measureScope, 0, 0, new TaggedLambda((byte)13));
        }
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new CapturingTaggedLambda(placeable, (byte)27));
    }

    /**
     * Equals method for ConditionalSizeLayout class.
     */
    @Override
    public boolean equals(Object object) {
        ConditionalSizeLayout conditionalSizeLayout;
        if (object instanceof ConditionalSizeLayout){
            conditionalSizeLayout = (ConditionalSizeLayout) object;
        } else{
            conditionalSizeLayout = null;
        }
        if (conditionalSizeLayout == null) {
            return false;
        }
        // Two instances are equal exactly when their fillWidth flags match; null and any other
        // type are unequal.
        return fillWidth == conditionalSizeLayout.fillWidth;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(fillWidth);
    }

}
