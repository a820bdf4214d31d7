// Stand-in for Google datatransport runtime's PersistedEvent: a stored event with its row id and context.
package unnamed;

public final class StoredEvent {
    public final long id;
    public final TransportContext transportContext;
    public final LogEvent event;

    public StoredEvent(long id, TransportContext transportContext, LogEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
