/*
 * Holds pending and ready event queues; flush only appends a FLUSH marker to the pending one.
 */
package unnamed;

public final class PendingEvents {
    public final EventQueue pendingEvents = new EventQueue();
    public final EventQueue readyEvents = new EventQueue();

    public final void flush() {
        this.pendingEvents.add(EventKind.FLUSH);
    }
}
