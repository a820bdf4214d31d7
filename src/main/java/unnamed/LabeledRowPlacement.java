package unnamed;

import kotlin.Unit;

/**
 * Places a child with an optional label under it, both centred across the width: the child sits
 * overlap from the top and the label at the bottom of the layout, so that it covers the child's
 * lower edge (overlap is the label's height less that covered part). kind is the placement
 * variant; 0 is the only one made.
 */
public final class LabeledRowPlacement implements Action1 {
    public final PlaceableLayer first;
    public final int width;
    public final int overlap;
    public final PlaceableLayer second;
    public final int height;
    public final byte kind;

    public LabeledRowPlacement(PlaceableLayer first, int width, int overlap, PlaceableLayer second, int height, byte kind) {
        this.first = first;
        this.width = width;
        this.overlap = overlap;
        this.second = second;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        EventData.placeAt(scope, this.first, (this.width - this.first.getMeasuredWidth()) / 2, this.overlap);
        if (this.second != null) {
            EventData.placeAt(scope, this.second, (this.width - this.second.getMeasuredWidth()) / 2,
                    this.height - this.second.getMeasuredHeight());
        }
        return Unit.INSTANCE;
    }
}
