// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange in the lowered form Java in `unnamed`
// reads it by (PointerChange): the pointer's id, its packed positions (Offset as a long) and pressed
// states now and before, the pointer type and the consumed flag. The stand-in sends no pointer events,
// so changes are only those a caller makes.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /** PointerType: 1 touch, 2 mouse, 3 stylus, 4 eraser, 0 unknown. */
    public final int type;
    public boolean consumed;
    /** For a scroll or transform change: the packed offset it moves by, and the scale it zooms by. */
    public long offset;
    public float scale = 1.0f;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }

    /** The batched moves between the previous and this change: none, as no events are sent. */
    public List historicalPoints() {
        return Collections.emptyList();
    }
}
