// Stand-in for the Intercom SDK's nexus socket under the name the recovered code gives it: the
// realtime connection that pings every pingIntervalSeconds (TypedRunnable kind 26 sends a ping and
// schedules the next on its scheduler). The stand-in opens no realtime connection, so a message
// sent goes nowhere.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class PingingConnection {
    public final ScheduledExecutorService scheduler;
    public final long pingIntervalSeconds;
    public ScheduledFuture<?> pingFuture;

    public PingingConnection(ScheduledExecutorService scheduler, long pingIntervalSeconds) {
        this.scheduler = scheduler;
        this.pingIntervalSeconds = pingIntervalSeconds;
    }

    /** Sends a message on the socket; there is none here. */
    public void send(NexusMessage message) {
    }
}
