/*
 * A TimestampBase record that also carries a timestamp. copy makes a new record keyed to the
 * current snapshot's time, and copyFrom takes only the timestamp from another record.
 */
package unnamed;

public final class TimestampedValue extends TimestampBase {
    public long timestamp;

    public TimestampedValue(final long value, final long timestamp) {
        super(value);
        this.timestamp = timestamp;
    }

    @Override
    public final void copyFrom(final TimestampBase timestampBase) {
        timestampBase.getClass();
        // The source must be a TimestampedValue or the cast throws; only its timestamp is copied.
        this.timestamp = ((TimestampedValue) timestampBase).timestamp;
    }

    @Override
    public final TimestampBase copy() {
        return this.withTime(SnapshotKt.currentSnapshot().getTime());
    }

    @Override
    public final TimestampBase withTime(final long n) {
        // n becomes the value handed to the base class, while this record's timestamp is carried
        // over unchanged.
        return new TimestampedValue(n, this.timestamp);
    }
}
