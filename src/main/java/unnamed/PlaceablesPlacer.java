package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Places every measured child at the layout's top-start corner, in list order, so later children
 * are drawn over earlier ones. kind is the placement variant the measure policy chose (0, 1 or 6);
 * all of them stack the same way.
 */
public final class PlaceablesPlacer implements Action1 {
    public final List placeables;
    public final byte kind;

    public PlaceablesPlacer(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData scope = (EventData) obj;
        int size = this.placeables.size();
        for (int i = 0; i < size; i++) {
            EventData.placeAt(scope, (PlaceableLayer) this.placeables.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
