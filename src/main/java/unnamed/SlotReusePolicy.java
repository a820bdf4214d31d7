package unnamed;

/**
 * Tells whether a slot kept for one item may be reused for another, and which kept slots stay
 * kept (evictExpired takes the others out of the set).
 */
public interface SlotReusePolicy {
    boolean areItemsTheSame(Object oldItem, Object newItem);

    void evictExpired(SlotIdSet slotIds);
}
