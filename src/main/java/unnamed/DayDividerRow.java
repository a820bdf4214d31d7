package unnamed;

/**
 * A conversation row that starts a day: the creation time, in seconds, of the day's first part.
 */
public final class DayDividerRow {
    public final long timestampSeconds;

    public DayDividerRow(long timestampSeconds) {
        this.timestampSeconds = timestampSeconds;
    }
}
