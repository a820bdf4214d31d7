package unnamed;

/**
 * A request to raise a tracker's keepalive time from the value it had when the request was made.
 */
public final class KeepAliveIncrease {
    public final Object tracker;
    public final long currentNanos;

    public KeepAliveIncrease(Object tracker, long currentNanos) {
        this.tracker = tracker;
        this.currentNanos = currentNanos;
    }
}
