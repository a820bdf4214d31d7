/*
 * Layout modifier that records the constraints of each measure pass into a state flow. It measures
 * its child with those constraints unchanged and lays it out at the child's measured size.
 * observeState hands a mapped view of that flow, with the continuation, to f.m.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SizeStateModifier implements SizeResolver, androidx.compose.ui.layout.b {
    public final kotlinx.coroutines.flow.l0 state;

    public SizeStateModifier() {
        long initial = ConstraintDefaults.INITIAL;
        // The flow starts from the default constraints, so observers have a value before the first
        // measure.
        this.state = StateFlows.create(new Constraints(initial));
    }

    @Override
    public final Object observeState(Continuation continuation) {
        return kotlinx.coroutines.flow.f.m(new MappedFlow(this.state, (byte) 1), continuation);
    }

    @Override
    public final MeasureResult h(MeasureScope measureScope, SampleSource measurable, long constraintsValue) {
        Constraints constraints = new Constraints(constraintsValue);
        // Constraints are published before the child is measured.
        this.state.m(null, constraints);
        PlaceableLayer placeable = measurable.sampleAt(constraintsValue);
        return MeasureScope.layout(measureScope, placeable.measuredWidth, placeable.measuredHeight, new PlacementBlock(placeable, (byte) 7));
    }
}
