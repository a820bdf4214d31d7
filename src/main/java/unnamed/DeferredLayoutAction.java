/*
 * Packs one call to LayoutMeasurer.measure into a no-argument action. The measurer, callback,
 * target, constraints and layout direction are captured at construction, and each invoke forwards
 * all of them and returns Unit.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

public final class DeferredLayoutAction implements ne4 {
    public final LayoutMeasurer measurer;
    public final LayoutTarget layoutState;
    public final long constraints;
    public final LayoutDirection layoutDirection;
    public final ne4 callback;

    public DeferredLayoutAction(final LayoutMeasurer measurer, final ne4 callback, final LayoutTarget layoutState, final long constraints, final LayoutDirection layoutDirection) {
        this.measurer = measurer;
        this.callback = callback;
        this.layoutState = layoutState;
        this.constraints = constraints;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        // Every invoke measures again with the same captured values, and nothing is kept between
        // calls.
        this.measurer.measure(this.callback, this.layoutState, this.constraints, this.layoutDirection);
        return Unit.INSTANCE;
    }
}
