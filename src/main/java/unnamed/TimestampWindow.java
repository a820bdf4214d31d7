/*
 * Holds a start time, end time and duration, plus its own TimestampBuffer and a mutable lastTime.
 * DEFAULT sets all three times to the same value that lastTime starts with.
 */
package unnamed;

public final class TimestampWindow {
    public static final TimestampWindow DEFAULT = new TimestampWindow(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long durationUs;
    public final long endTimeUs;
    public long lastTime;
    public final long startTimeUs;
    public final TimestampBuffer timestamps;

    public TimestampWindow(long j, long j2, long j3) {
        this.startTimeUs = j;
        this.endTimeUs = j2;
        this.durationUs = j3;
        this.timestamps = new TimestampBuffer();
        this.lastTime = -9223372036854775807L;
    }
}
