/*
 * A read-only snapshot nested in a parent. Creating one tells the parent that a nested snapshot is
 * active, and dispose undoes that once.
 */
package unnamed;

public final class NestedSnapshot extends SnapshotContext {
   public final SnapshotContext parent;
   public final Action1 mergePolicy;

   public NestedSnapshot(long id, androidx.compose.runtime.snapshots.a invalid, Action1 mergePolicy, SnapshotContext parent) {
      super(id, invalid);
      this.mergePolicy = mergePolicy;
      this.parent = parent;
      parent.nestedActivated();
   }

   @Override
   public final void dispose() {
      SnapshotContext parent = this.parent;
      // The disposed flag makes repeated dispose calls do nothing, and closeAndRelease runs only
      // when this id differs from the parent's id.
      if (!disposed) {
         if (id != parent.getId()) {
            closeAndRelease();
         }

         parent.nestedDeactivated();
         disposed = true;
         synchronized(SnapshotGlobals.LOCK) {
            releasePinned();
         }
      }
   }

   @Override
   public final Action1 getMergePolicy() {
      return this.mergePolicy;
   }

   @Override
   public final boolean readOnly() {
      return true;
   }

   @Override
   public final SnapshotContext takeNested(Action1 observer) {
      // The new snapshot reuses this id and invalid set, combines the observer with mergePolicy,
      // and attaches to the same parent, so that parent counts one more active nested snapshot.
      return new NestedSnapshot(id, invalidSet, SnapshotGlobals.mergeObservers(true, observer, mergePolicy), parent);
   }
}
