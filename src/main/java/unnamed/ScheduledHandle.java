package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A task scheduled to run later on a synchronization context; cancel stops it if it has not run.
 */
public final class ScheduledHandle {
    public final ScheduledFuture future;

    public ScheduledHandle(ScheduledFuture future) {
        this.future = future;
    }

    public void cancel() {
        this.future.cancel(false);
    }
}
