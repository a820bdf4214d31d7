package unnamed;

import java.util.List;

/** One pointer event: its changes, its type and its flags. */
public final class PointerEvent {
    public final List changes;
    public final int eventType;
    public final int flags;

    public PointerEvent(List changes, int eventType, int flags) {
        this.changes = changes;
        this.eventType = eventType;
        this.flags = flags;
    }
}
