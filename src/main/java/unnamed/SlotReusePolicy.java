package unnamed;

/**
 * Tells whether a slot kept for one item may be reused for another.
 */
public interface SlotReusePolicy {
    boolean areItemsTheSame(Object oldItem, Object newItem);
}
