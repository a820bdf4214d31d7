// Stand-in for the Intercom SDK's nexus message that carries one event to the realtime socket.
package unnamed;

public final class EventMessage extends NexusMessage {
    public final NexusEvent event;

    public EventMessage(NexusEvent event) {
        this.event = event;
    }
}
