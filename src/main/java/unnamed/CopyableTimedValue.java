/*
 * Snapshot record holding an int version: copyAt and copyNow carry the version to a new record,
 * copyNow stamps it with the current snapshot's id, and copyFrom takes the version from another
 * record.
 */
package unnamed;

public final class CopyableTimedValue extends TimedValue {
  public int version;

  public CopyableTimedValue(long timestamp, int version) {
    super(timestamp);
    this.version = version;
  }

  @Override
  public final void copyFrom(TimedValue other) {
    other.getClass();
    this.version = ((CopyableTimedValue) other).version;
  }

  @Override
  public final TimedValue copyNow() {
    return copyAt(Snapshots.currentSnapshot().getId());
  }

  @Override
  public final TimedValue copyAt(long timestamp) {
    return new CopyableTimedValue(timestamp, version);
  }
}
