// Stand-in for datatransport's DefaultScheduler under the name the re-homed transport runtime gives it: where
// events are stored and on which executor their delivery runs.
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventWriter {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public final Executor executor;
    public final SqliteEventStore eventStore;

    public EventWriter(Executor executor, SqliteEventStore eventStore) {
        this.executor = executor;
        this.eventStore = eventStore;
    }
}
