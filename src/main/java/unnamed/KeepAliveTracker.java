package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * The keepalive time of a connection in nanoseconds, which may be raised while it runs.
 */
public final class KeepAliveTracker {
    public static final Logger logger = Logger.getLogger(KeepAliveTracker.class.getName());
    public final AtomicLong keepAliveNanos;

    public KeepAliveTracker(long keepAliveNanos) {
        this.keepAliveNanos = new AtomicLong(keepAliveNanos);
    }
}
