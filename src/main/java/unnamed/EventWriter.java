// Stand-in for datatransport's DefaultScheduler under the name the re-homed transport runtime gives it: the
// executor on which an event's delivery runs, its backend registry, its event store and its store's guard, and
// the upload scheduler (the JobInfoScheduler role) that a stored event's upload is scheduled through.
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventWriter {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public final Executor executor;
    /** The backends events are sent through (none here) and the guard of the event store. */
    public final BackendRegistry backendRegistry = new BackendRegistry();
    public final SynchronizationGuard guard = new SynchronizationGuard();
    public final SqliteEventStore eventStore;
    public final TaggedPayload scheduler;

    /** The runtime's component gives no event store or upload scheduler yet: both stay null. */
    public EventWriter(Executor executor) {
        this(executor, null, null);
    }

    public EventWriter(Executor executor, SqliteEventStore eventStore, TaggedPayload scheduler) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
