/*
 * Action bound to a ScrollableListState. Kind 0 turns any modifier into a scroll modifier built on
 * ModifierCompanion.INSTANCE, and any other kind consumes a float scroll delta.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class ScrollAction implements Action1 {
    public final byte kind;
    public final ScrollableListState state;

    public ScrollAction(ScrollableListState scrollableListState, byte b) {
        this.kind = b;
        this.state = scrollableListState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ScrollableListState scrollableListState = this.state;
        switch (b) {
            case 0:
                Modifier3 modifier3 = (Modifier3) obj;
                // The incoming modifier is only null-checked; the result does not chain onto it.
                modifier3.getClass();
                return ScrollModifiers.scroll(ModifierCompanion.INSTANCE, scrollableListState, true, false);
            default:
                float floatValue = ((Float) obj).floatValue();
                // The delta plus the fraction left over from earlier calls gives the target, which
                // is clamped to 0..max. Only the rounded whole part moves the int position, and
                // the rest is kept as the pending delta. Position 10, pending 0.3 and delta 2.5
                // give 12.8: the position moves by 3 to 13, pending becomes −0.2, and 2.5 is
                // returned. At 98 with max 100, a delta of 5 clamps to 100 and returns 2.
                float position = scrollableListState.getPosition() + floatValue + scrollableListState.getPendingDelta();
                float coerceIn = kotlin.ranges.RangesKt.coerceIn(position, 0.0f, scrollableListState.getMaxPosition());
                boolean z = position == coerceIn;
                float position2 = coerceIn - scrollableListState.getPosition();
                int round = Math.round(position2);
                scrollableListState.getValue().setIntValue(scrollableListState.getPosition() + round);
                scrollableListState.setPendingDelta(position2 - round);
                // When the target was clamped only the part up to the bound is consumed
                return Float.valueOf(z ? floatValue : position2);
        }
    }
}
