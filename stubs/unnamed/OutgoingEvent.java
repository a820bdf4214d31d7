// Stand-in for the Intercom SDK's outgoing nexus events under the name the recovered code gives
// them, by kind: 0 an event that carries only its type (the keep-alive ping, TypedRunnable kind 26);
// its name is the type's.
package unnamed;

import io.intercom.android.nexus.NexusEventType;

public final class OutgoingEvent extends NexusEvent {
    public final byte kind;

    public OutgoingEvent(NexusEventType eventType, byte kind) {
        super(eventType.name(), eventType);
        this.kind = kind;
    }

    @Override
    public String getEventName() {
        return eventType.name();
    }
}
