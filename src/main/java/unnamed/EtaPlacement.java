package unnamed;

import kotlin.Unit;

/**
 * Places an ETA card's two parts centred across its width: the first below the top padding, the
 * second under it after the spacing.
 */
public final class EtaPlacement implements Action1 {
    public final byte kind;
    public final PlaceableLayer first;
    public final int width;
    public final int topPadding;
    public final PlaceableLayer second;
    public final int spacing;

    public EtaPlacement(PlaceableLayer first, int width, int topPadding, PlaceableLayer second, int spacing, byte kind) {
        this.kind = kind;
        this.first = first;
        this.width = width;
        this.topPadding = topPadding;
        this.second = second;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        EventData.placeRelativeInts(scope, this.first, (this.width - this.first.getMeasuredWidth()) / 2, this.topPadding);
        EventData.placeRelativeInts(scope, this.second, (this.width - this.second.getMeasuredWidth()) / 2,
                this.topPadding + this.first.getMeasuredHeight() + this.spacing);
        return Unit.INSTANCE;
    }
}
