// Stand-in for datatransport's DefaultScheduler under the name the re-homed transport runtime gives it: the
// executor on which an event's delivery runs, its backend registry and its store's guard.
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventWriter {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public final Executor executor;
    /** The backends events are sent through (none here) and the guard of the event store. */
    public final BackendRegistry backendRegistry = new BackendRegistry();
    public final SynchronizationGuard guard = new SynchronizationGuard();

    public EventWriter(Executor executor) {
        this.executor = executor;
    }
}
