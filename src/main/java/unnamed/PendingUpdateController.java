package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Something refreshed on request (TypedRunnable kinds 0 and 1): updatePending says a refresh is
 * queued, enabled is the flag a triggered refresh passes on, and refresh is the work the owner does.
 */
public abstract class PendingUpdateController {
    public final AtomicBoolean updatePending = new AtomicBoolean(false);
    public boolean enabled;

    public abstract void refresh(boolean force);
}
