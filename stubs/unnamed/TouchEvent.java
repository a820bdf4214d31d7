// Stand-in for androidx.compose.ui.input.pointer.PointerEvent in the lowered form Java in `unnamed`
// reads it by (TouchEvent): the changes of the pointers it reports, as PointerChange values. The
// stand-in sends no pointer events, so an event holds only the changes a caller gives it.
package unnamed;

import java.util.List;

public final class TouchEvent {
    public final List changes;

    public TouchEvent(List changes) {
        this.changes = changes;
    }
}
