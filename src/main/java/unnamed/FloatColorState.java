/*
 * Snapshot record carrying one alpha float. assign copies alpha from another FloatColorState, and
 * both create overloads make a new record with this alpha, create() using the current snapshot's
 * id.
 */
package unnamed;

public final class FloatColorState extends SnapshotRecord {
   public float alpha;

   public FloatColorState(long snapshotId, float alpha) {
      super(snapshotId);
      this.alpha = alpha;
   }

   @Override
   public void assign(SnapshotRecord value) {
      this.alpha = ((FloatColorState)value).alpha;
   }

   @Override
   public SnapshotRecord create() {
      return this.create(Snapshots.current().id());
   }

   @Override
   public SnapshotRecord create(long snapshotId) {
      return new FloatColorState(snapshotId, this.alpha);
   }
}
