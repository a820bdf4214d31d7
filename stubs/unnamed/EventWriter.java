// Stand-in for datatransport's DefaultScheduler under the name the re-homed transport runtime gives it: the
// executor on which an event's delivery runs.
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventWriter {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");

    public final Executor executor;

    public EventWriter(Executor executor) {
        this.executor = executor;
    }
}
