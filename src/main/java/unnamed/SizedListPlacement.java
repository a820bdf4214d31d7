package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Places every child centred in a box of the given size (the size of its "boxToMeasure" child, or
 * of the largest child), in list order. kind is the placement variant; 1 is the only one made.
 */
public final class SizedListPlacement implements Action1 {
    public final byte kind;
    public final int width;
    public final int height;
    public final List placeables;

    public SizedListPlacement(byte kind, int width, int height, List placeables) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        int size = this.placeables.size();
        for (int i = 0; i < size; i++) {
            PlaceableLayer placeable = (PlaceableLayer) this.placeables.get(i);
            EventData.placeAt(scope, placeable, (this.width - placeable.getMeasuredWidth()) / 2,
                    (this.height - placeable.getMeasuredHeight()) / 2);
        }
        return Unit.INSTANCE;
    }
}
