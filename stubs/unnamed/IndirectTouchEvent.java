// Stand-in for androidx.compose.ui.input.indirect.IndirectTouchEvent in the lowered form Java in
// `unnamed` reads it by: its changes (IndirectTouchChange). The stand-in sends no such events.
package unnamed;

import java.util.ArrayList;

public final class IndirectTouchEvent {
    public final ArrayList changes;

    public IndirectTouchEvent(ArrayList changes) {
        this.changes = changes;
    }
}
