/*
 * Mutable pair of end and start times; the no-argument constructor gives both the same fixed
 * negative constant.
 */
package unnamed;

public final class TimeRange2 {
    public long end;
    public long start;

    public TimeRange2() {
        this.end = -9223372036854775807L;
        this.start = -9223372036854775807L;
    }

    /**
     * The int argument is not stored.
     */
    public TimeRange2(int i, long end, long start) {
        this.end = end;
        this.start = start;
    }

    public TimeRange2(long end, long start) {
        this.end = end;
        this.start = start;
    }
}
