package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Places the halves of a split layout one after the other with the "Spacer" child between each
 * two of them: along x for kind 0 (side by side) and along y for kind 1 (one above the other).
 * The measure gave each half at most half the layout, so the spacer lands on the split.
 */
public final class SpacerSplitPlacement implements Action1 {
    public final List children;
    public final PlaceableLayer spacer;
    public final byte kind;

    public SpacerSplitPlacement(List children, PlaceableLayer spacer, byte kind) {
        this.children = children;
        this.spacer = spacer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        boolean horizontal = this.kind == 0;
        int position = 0;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                EventData.placeAt(scope, this.spacer, horizontal ? position : 0, horizontal ? 0 : position);
                position += horizontal ? this.spacer.getMeasuredWidth() : this.spacer.getMeasuredHeight();
            }
            PlaceableLayer child = (PlaceableLayer) this.children.get(i);
            EventData.placeAt(scope, child, horizontal ? position : 0, horizontal ? 0 : position);
            position += horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
        }
        return Unit.INSTANCE;
    }
}
