package unnamed;

/**
 * The state an animated slot host shows: the slot and its order among the states.
 */
public final class SlotState {
    public final Slot slot;
    public final int order;

    public SlotState(Slot slot, int order) {
        this.slot = slot;
        this.order = order;
    }
}
