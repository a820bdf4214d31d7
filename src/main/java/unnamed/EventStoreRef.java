package unnamed;

/**
 * A reference to the event store a task works on (TaggedDispatcher kind 5 clears its dropped-event
 * rows and stamps its upload time).
 */
public final class EventStoreRef {
    public final SqliteEventStore store;

    public EventStoreRef(SqliteEventStore store) {
        this.store = store;
    }
}
