/*
 * Nested mutable snapshot whose apply pushes its changes and bookkeeping into a parent snapshot.
 * Creating it registers it with the parent through nestedActivated; whichever of apply or dispose
 * comes first unregisters it, once, guarded by notified. apply merges its state changes against
 * the parent, then, under the shared SnapshotKt lock, hands the parent its modified set, invalid
 * ids and pending ids.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

import java.util.Arrays;
import java.util.HashMap;

public final class ChildSnapshot extends MutableSnapshotState {
    public final MutableSnapshotState parent;
    /**
     * Set once the parent has been told this child is inactive, so nestedDeactivated runs only
     * once.
     */
    public boolean notified = false;

    public ChildSnapshot(final long snapshotId,
            final SnapshotIdSet invalidSnapshots,
            final Action1 readObserverOf,
            final Action1 writeObserverOf,
            final MutableSnapshotState parent) {
        super(snapshotId, invalidSnapshots, readObserverOf, writeObserverOf);
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public final void dispose() {
        if (this.disposed) {
            return;
        }

        super.dispose();

        MutableSnapshotState parent = this.parent;
        if (!notified) {
            notified = true;
            parent.nestedDeactivated();
        }
    }

    @Override
    public final ApplyResult apply() {
        // An applied or disposed parent can't take the changes, so the result is a failure for
        // this snapshot.
        if (parent.applied || parent.disposed) {
            return new ApplyFailure(this);
        }

        Object object = SnapshotKt.lock;

        StateObjectSet mH = this.modified;
        final HashMap guard;
        long writeCount = this.id;

        // Merging runs before the lock is taken and only when a modified set exists; otherwise
        // guard stays null.
        if (mH != null) {
            guard = SnapshotKt.mergeStates(parent.currentId(), this, parent.getInvalid());
        } else {
            guard = null;
        }

        synchronized (object) {
            SnapshotKt.validateOpen(this);

            if (mH != null && mH.size != 0) {
                ApplyResult written = innerApplyLocked(parent.currentId(), mH, guard, parent.getInvalid());
                // A failed result is returned unchanged, leaving the parent as it was.
                if (!written.equals(ApplySuccess.INSTANCE)) {
                    return written;
                }

                StateObjectSet p = parent.getModified();
                // A parent with its own modified set absorbs this one. Otherwise the parent takes
                // over this set and this snapshot drops its reference, so the set has one owner.
                if (p != null) {
                    p.addAll(mH);
                } else {
                    parent.setModified(mH);
                    this.modified = null;
                }
            } else {
                // Nothing was written, so the snapshot is only closed.
                closeLocked();
            }

            // The parent is advanced when its id is older than this snapshot's id.
            if (ObjectUtils.compareIds(parent.currentId(), writeCount) < 0) {
                parent.advance();
            }

            // Rebuilds the parent's invalid set from its current one, this snapshot's id and this
            // snapshot's invalid set.
            parent.setInvalid(parent.getInvalid().d(writeCount).a(this.invalid));

            // Record modified snapshots into the parent and clean up this
            // snapshot
            parent.recordPrevious(writeCount);
            int deactivatedSnapshotId = this.pinHandle;
            // Resetting to -1 makes the pin transfer only once; for example, parent ids [4, 7]
            // with pin 9 become [4, 7, 9].
            this.pinHandle = -1;
            if (deactivatedSnapshotId >= 0) {
                int[] sn = parent.previousIds;
                sn = Arrays.copyOf(sn, sn.length + 1);
                sn[sn.length - 1] = deactivatedSnapshotId;
                parent.previousIds = sn;
            }

            // Copy the invalid set.
            SnapshotIdSet child = this.invalid;

            parent.getClass();
            synchronized (SnapshotKt.lock) {
                parent.invalid = parent.invalid.f(child);
            }

            // Copy the pending snapshots into the new set.
            int[] r = this.previousIds;
            parent.getClass();
            // Child ids go after the parent's, so [4, 7, 9] plus [11] gives [4, 7, 9, 11]; when
            // the parent's array is empty, the child's array is used as it is.
            if (r.length != 0) {
                int[] parentIds = parent.previousIds;
                if (parentIds.length != 0) {
                    int[] merged = Arrays.copyOf(parentIds, parentIds.length + r.length);
                    System.arraycopy(r, 0, merged, parentIds.length, r.length);
                    r = merged;
                }
                parent.previousIds = r;
            }
        }

        // Set outside the lock, only after every transfer above has finished.
        applied = true;
        if (!notified) {
            notified = true;
            parent.nestedDeactivated();
        }

        return ApplySuccess.INSTANCE;
    }
}
