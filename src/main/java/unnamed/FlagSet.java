package unnamed;

import android.util.SparseBooleanArray;

/** A set of int flags, kept as the keys of a sparse boolean array in the order they were added. */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
