package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Tracks a drag offset packed as two float bit patterns, with x in the high 32 bits and y in the
 * low 32 bits. It reports how much of the drag lies beyond the touch slop. A null orientation
 * measures the whole offset, and a set orientation measures only its axis.
 */
public final class OrientedDragState {
    public Orientation orientation;
    public long offset;

    public OrientedDragState(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }

    /**
     * A set bit 0 in n leaves the orientation null, and the offset starts at zero.
     */
    public OrientedDragState(Orientation orientation, int n) {
        this(0L, (n & 1) != 0 ? null : orientation);
    }

    /**
     * Horizontal reads the high half (x), and any other orientation reads the low half (y).
     */
    public final float componentAlongOrientation(long offset) {
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? offset >> 32 : offset & 0xffffffffL));
    }

    public static long consumeBeyondTouchSlop(OrientedDragState state, long delta, float touchSlop) {
        // Each delta is added to the stored offset, so the total keeps building up over calls
        // until the slop is exceeded.
        long total = OffsetMath.plus(state.offset, delta);
        state.offset = total;
        float gestureOffset;
        if (state.orientation == null) {
            gestureOffset = OffsetMath.getDistance(total);
        } else {
            gestureOffset = Math.abs(state.componentAlongOrientation(total));
        }
        // A zero offset never passes, even when touchSlop is 0.
        if (gestureOffset > 0.0f && gestureOffset >= touchSlop) {
            Orientation orientation = state.orientation;
            long current = state.offset;
            if (orientation == null) {
                // Without an orientation, the offset is divided by its OffsetMath.getDistance
                // length, scaled by touchSlop, and that vector is subtracted from the offset.
                long slop = OffsetMath.times(OffsetMath.div(current, OffsetMath.getDistance(current)), touchSlop);
                return OffsetMath.minus(state.offset, slop);
            }
            // The main axis moves toward zero by touchSlop and keeps its sign, while the cross
            // axis stays unchanged. For example, Horizontal with offset (-10, 3) and slop 4 gives
            // (-6, 3).
            float mainAxis = state.componentAlongOrientation(current) - Math.signum(state.componentAlongOrientation(state.offset)) * touchSlop;
            long latest = state.offset;
            Orientation currentOrientation = state.orientation;
            Orientation horizontal = Orientation.Horizontal;
            float crossAxis = Float.intBitsToFloat((int) (currentOrientation == horizontal ? latest & 0xffffffffL : latest >> 32));
            if (state.orientation == horizontal) {
                // The value is repacked so that the main axis goes back into the half it came
                // from, which is x for Horizontal and y otherwise.
                return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 0xffffffffL;
            }
            long crossBits = Float.floatToRawIntBits(crossAxis);
            return Float.floatToRawIntBits(mainAxis) & 0xffffffffL | crossBits << 32;
        }
        // Packed offset with both components NaN: slop not yet exceeded
        return 9205357640488583168L;
    }
}
