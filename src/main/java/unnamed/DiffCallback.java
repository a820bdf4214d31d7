package unnamed;

/**
 * Backing adapter for diff operations between old and new lists.
 *
 * <p>Implementations must provide list sizes and determine whether
 * items are the same or contents have changed.
 */
public abstract class DiffCallback {
    // Returns null unless overridden.
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return null;
    }

    /**
     * oldItemPosition indexes the list sized by getOldListSize, and newItemPosition the one sized
     * by getNewListSize.
     */
    public abstract int getOldListSize();

    public abstract int getNewListSize();

    // Returns true if the two items represent the same underlying item.
    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    // Returns true if the contents of the old and new items are the same.
    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
}
