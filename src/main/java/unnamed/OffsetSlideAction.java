/*
 * Places one PlaceableLayer inside a placement scope, applying the stored offset according to
 * direction. Directions 0 and 3 and the default case all set y to -offset, each through a
 * different placement call, while direction 1 sets x to -offset. Direction 2 sets y to offset
 * minus the measured height, so the layer's bottom edge lands at offset: offset 40 with height 100
 * gives y = -60.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetSlideAction implements pe4 {
    public final byte direction;
    public final PlaceableLayer transition;
    public final int offset;

    public OffsetSlideAction(PlaceableLayer placeable, int offset, byte direction) {
        this.direction = direction;
        this.transition = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        byte direction = this.direction;
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        PlaceableLayer transition = this.transition;
        EventData scope = (EventData) object;
        switch (direction) {
            case 0:
                EventData.placeAt(scope, transition, 0, -offset);
                return unit;
            case 1:
                EventData.placeAt(scope, transition, -offset, 0);
                return unit;
            case 2:
                scope.getClass();
                scope.place(transition, 0, offset - transition.getMeasuredHeight(), 0.0f);
                return unit;
            case 3:
                scope.getClass();
                EventData.placeRelativeInts(scope, transition, 0, -offset);
                return unit;
            default:
                scope.getClass();
                scope.place(transition, 0, -offset, 0.0f);
                return unit;
        }
    }
}
