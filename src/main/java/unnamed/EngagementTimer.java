package unnamed;

/**
 * The measurement's engagement timer: the component that owns it, the task that reports engagement
 * when it is due, and the elapsed-realtime readings of the interval's start and of its last update.
 */
public final class EngagementTimer {
    public Object owner;
    public TimerHandler handler;
    public long startTime;
    public long lastTime;
}
