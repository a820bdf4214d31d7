// Stand-in for androidx.compose.foundation.gestures' tap helpers under their obfuscated name `x`:
// g is PointerEvent.isChangedToDown(requireUnconsumed, onlyPrimaryMouseButton) over the lowered
// event (unnamed.PointerEventData): every change went down.
package androidx.compose.foundation.gestures;

import java.util.List;

import unnamed.PointerChange;
import unnamed.PointerEventData;

public final class x {
    private x() {
    }

    public static boolean g(PointerEventData event, boolean requireUnconsumed, boolean onlyPrimaryMouseButton) {
        List changes = event.changes;
        if (changes.isEmpty()) {
            return false;
        }
        for (Object item : changes) {
            PointerChange change = (PointerChange) item;
            if ((requireUnconsumed && change.consumed) || change.previousPressed || !change.pressed) {
                return false;
            }
        }
        return true;
    }
}
