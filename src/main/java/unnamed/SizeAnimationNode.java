/*
 * Layout modifier node that measures its child and can ask measureFunction for an animation target
 * and a paired value, based on the packed size and the constraints. When the target differs from
 * the helper's current one, the node stores the new target. Depending on the result of the
 * helper's mutex g(), it either moves to the value's position or hands the value to helper.i. The
 * node always lays out at the child's measured size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.Pair;

public final class SizeAnimationNode extends ModifierNode2 implements androidx.compose.ui.node.b {

    public BinaryInvoker measureFunction;
    public boolean isAnimating;
    public androidx.compose.material3.internal.d animationHelper;
    public Orientation orientation;

    @Override
    public void resetAnimating() {
        // Clearing this lets the next lookahead pass query measureFunction again.
        isAnimating = false;
    }

    @Override
    public MeasureOutcome h(LayoutMeasureScope scope, SampleSource measurable, long constraints) {
        // The child is measured once, and its size feeds both the target query and the final
        // layout.
        PlaceableLayer placeable = measurable.sampleAt(constraints);

        // Ordinary passes always run the query. Lookahead passes run it only while isAnimating is
        // still false.
        if (!scope.isLookahead() || !this.isAnimating) {
            int measuredWidth = placeable.measuredWidth;
            // Width in the high 32 bits, height in the low 32 bits
            long packedSize = placeable.measuredHeight & 0xffffffffL | (long) measuredWidth << 32;
            Pair result = (Pair)
                    this.measureFunction.invoke(
                            new PackedIntSize(packedSize),
                            new PackedConstraints(constraints));
            androidx.compose.material3.internal.d helper = animationHelper;
            AnimationTarget target = (AnimationTarget) result.getFirst();
            Object something = result.getSecond();

            // No update at all happens when the helper already holds an equal target.
            if (!Intrinsics.areEqual(helper.d(), target)) {
                MutableValue valueHolder = (MutableValue) helper.l;
                valueHolder.setValue(target);
                kotlinx.coroutines.sync.a mutex = helper.e.b;

                // When g() returns true, the position is updated and f(null) runs in the finally
                // block; when it returns false, the value goes to helper.i instead.
                boolean locked = mutex.g();
                if (locked) {
                    try {
                        AnchorDragScope animationSpec = helper.m;
                        float newProgress = ((AnchorPositions) helper.d()).positionOf(something);
                        // A NaN position skips the drag and the i(null) call, but h(something)
                        // still runs.
                        if (!Float.isNaN(newProgress)) {
                            AnchorDragging.dragTo(animationSpec, newProgress);
                            helper.i(null);
                        }
                        helper.h(something);
                    } finally {
                        mutex.f(null);
                    }
                }
                if (!locked) {
                    helper.i(something);
                }
            }
        }

        // Any lookahead pass sets isAnimating, and it stays true until resetAnimating clears it.
        isAnimating = scope.isLookahead() || isAnimating;

        int width = placeable.measuredWidth;
        int height = placeable.measuredHeight;
        // Placement is delegated to a SwitchedLambda with code 18, which receives the scope, this
        // node and the placeable.
        SwitchedLambda lambda = new SwitchedLambda(scope, this, placeable, (byte) 18);
        return LayoutMeasureScope.layout(scope, width, height, lambda);
    }
}
