/*
 * Holds start and end times as longs plus an inclusive flag; the constructor takes inclusive
 * between start and end.
 */
package unnamed;

public final class TimeWindow {
    public final long start;
    public final long end;
    public final boolean inclusive;

    public TimeWindow(long start, boolean inclusive, long end) {
        this.start = start;
        this.end = end;
        this.inclusive = inclusive;
    }
}
