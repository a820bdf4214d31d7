/*
 * Measures its single child with the incoming constraints and records the child's measured height
 * in its own slot of a shared snapshot list. Only the first measurement is recorded. It then lays
 * out at the maximum width, together with a value taken either from slot 0 of that list or from
 * fraction. The list is shared with other measure functions that write their own slots, so slot 0
 * reflects whichever one filled it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class InitialIndexUpdater implements kotlin.jvm.functions.Function3 {
    public final SnapshotStateList indexState;
    public final int index;
    public final float fraction;

    public InitialIndexUpdater(SnapshotStateList indexState, int index, float fraction) {
        this.indexState = indexState;
        this.index = index;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) scopeArg;
        SampleSource measurable = (SampleSource) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        PlaceableLayer placeable = measurable.sampleAt(constraints.value);

        SnapshotStateList indexState = this.indexState;
        int index = this.index;
        // -1 marks an unfilled slot, so only the first measurement is stored and later ones are
        // ignored.
        if (((Number) indexState.get(index)).intValue() == -1) {
            indexState.set(index, placeable.measuredHeight);
        }

        int initialIndex = 0;
        // A fraction of exactly 0 reads slot 0, falling back to 0 while that slot is still
        // unfilled. Any other fraction is truncated toward zero and used if it is above -1.
        // Example: 2.7 gives 2; -0.5 gives 0, which passes; -3.2 gives -3, which is rejected and
        // leaves 0.
        if (this.fraction == 0.0F) {
            Object first = indexState.get(0);
            // negative entries mean "not measured yet"
            Integer firstIndex = (Integer) (((Number) first).intValue() > -1 ? first : null);
            if (firstIndex != null) {
                initialIndex = firstIndex;
            }
        } else {
            int fractionIndex = (int) this.fraction;
            Integer candidate = fractionIndex > -1 ? Integer.valueOf(fractionIndex) : null;
            if (candidate != null) {
                initialIndex = candidate;
            }
        }

        return androidx.compose.ui.layout.MeasureScope.layoutDefault(scope, Constraints.maxWidth(constraints.value), initialIndex, new PlacementLambda(placeable, (byte) 9));
    }

}
