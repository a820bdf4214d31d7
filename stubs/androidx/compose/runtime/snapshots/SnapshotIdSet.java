// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet: an immutable set of snapshot ids.
package androidx.compose.runtime.snapshots;

import java.util.Arrays;

public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet(new int[0]);

    /** The ids, sorted, without repeats. */
    private final int[] ids;

    private SnapshotIdSet(int[] ids) {
        this.ids = ids;
    }

    public final boolean get(long id) {
        return Arrays.binarySearch(ids, (int) id) >= 0;
    }

    /** clear: this set without the id. */
    public final SnapshotIdSet d(long id) {
        int i = Arrays.binarySearch(ids, (int) id);
        if (i < 0) {
            return this;
        }
        int[] r = new int[ids.length - 1];
        System.arraycopy(ids, 0, r, 0, i);
        System.arraycopy(ids, i + 1, r, i, ids.length - i - 1);
        return new SnapshotIdSet(r);
    }

    /** andNot: the ids of this set that are not in other. */
    public final SnapshotIdSet a(SnapshotIdSet other) {
        int[] r = new int[ids.length];
        int n = 0;
        for (int id : ids) {
            if (!other.get(id)) {
                r[n++] = id;
            }
        }
        return n == ids.length ? this : new SnapshotIdSet(Arrays.copyOf(r, n));
    }

    /** or: the ids of either set. */
    public final SnapshotIdSet f(SnapshotIdSet other) {
        if (other.ids.length == 0) {
            return this;
        }
        int[] r = Arrays.copyOf(ids, ids.length + other.ids.length);
        System.arraycopy(other.ids, 0, r, ids.length, other.ids.length);
        Arrays.sort(r);
        int n = 0;
        for (int k = 0; k < r.length; k++) {
            if (n == 0 || r[n - 1] != r[k]) {
                r[n++] = r[k];
            }
        }
        return new SnapshotIdSet(Arrays.copyOf(r, n));
    }
}
