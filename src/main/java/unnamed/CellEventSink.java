package unnamed;

/**
 * Where a search result cell's handler sends its CellEvents.
 */
public interface CellEventSink {
    void send(CellEvent event);
}
