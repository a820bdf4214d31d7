package unnamed;

/**
 * The event that started the dispatch in progress, as the dispatcher's handler queue keeps it.
 */
public final class EventStart {
    public final DispatchEvent event;

    public EventStart(DispatchEvent event) {
        this.event = event;
    }
}
