/*
 * Abstract event message that keeps a NexusEventType, and each subclass supplies the event name.
 */
package unnamed;

import io.intercom.android.nexus.NexusEventType;

public abstract class NexusEvent extends NexusMessage {
    public final NexusEventType eventType;

    public NexusEvent(final String s, final NexusEventType eventType) {
        // Both arguments are null-checked through getClass, and the string is not stored.
        s.getClass();
        eventType.getClass();
        this.eventType = eventType;
    }

    public abstract String getEventName();
}
