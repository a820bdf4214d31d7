/*
 * Holds a time source and its tick state. It starts with firstTick true, active false, and
 * lastTimeMillis at Long.MIN_VALUE.
 */
package unnamed;

public final class TimestampTracker {
    public final TimeSource source;
    public long lastTimeMillis;
    public boolean firstTick;
    public boolean active;

    public TimestampTracker(TimeSource source) {
        this.source = source;
        this.firstTick = true;
        this.lastTimeMillis = Long.MIN_VALUE;
    }
}
