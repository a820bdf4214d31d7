package unnamed;

/**
 * The ids of the slots a subcomposition keeps for reuse, in the order they were added; a reuse
 * policy takes out those it does not retain.
 */
public final class SlotIdSet {
    public final LinkedSlotSet backing = new LinkedSlotSet();

    public boolean add(Object slotId) {
        return backing.add(slotId);
    }

    public boolean remove(Object slotId) {
        return backing.remove(slotId);
    }
}
