// Stand-in for androidx.compose.ui.input.pointer.PointerEvent in the lowered form Java in `unnamed`
// reads it by: the changes of its pointers (PointerChange). The stand-in sends no pointer events.
package unnamed;

import java.util.List;

public final class PointerEventData {
    public final List changes;

    public PointerEventData(List changes) {
        this.changes = changes;
    }
}
