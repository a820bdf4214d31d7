package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;

/**
 * Tracks the follow-ETA card's overlay box, which sits between the card and its buttons (kind 0):
 * its top within the column becomes the container offset (where the background drawer starts) and
 * its size the container size (which places the say-hi particles).
 */
public final class CardHeightTracker implements Action1 {
    public final FloatState containerOffset;
    public final MutableValue containerSize;
    public final byte kind;

    public CardHeightTracker(FloatState containerOffset, MutableValue containerSize, byte kind) {
        this.containerOffset = containerOffset;
        this.containerSize = containerSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        LayoutCoordinates coordinates = (LayoutCoordinates) p1;
        LayoutCoordinates parent = coordinates.getParentCoordinates();
        // The position is packed as an Offset: x as float bits in the high 32 bits, y in the low.
        long position = parent != null ? parent.localPositionOf(coordinates, 0L) : 0L;
        ((MutableFloatState) containerOffset).setFloatValue(Float.intBitsToFloat((int) position));
        containerSize.setValue(coordinates.getSize());
        return Unit.INSTANCE;
    }
}
