/*
 * Holds the attached subcompose state and three setters, each made with a back-reference to this
 * holder and mode 0, 1 or 2.
 */
package unnamed;

public final class SubcomposeStateHolder {
    /**
     * Stays null until something attaches a state; requireState fails before then.
     */
    public SubcomposeState attachedState;
    public final SlotReusePolicy owner;
    public final StateSetter activeSlot;
    public final StateSetter reusableSlot;
    public final StateSetter pendingSlot;

    public SubcomposeStateHolder(SlotReusePolicy owner) {
        this.owner = owner;
        this.activeSlot = new StateSetter(this, (byte) 0);
        this.reusableSlot = new StateSetter(this, (byte) 1);
        this.pendingSlot = new StateSetter(this, (byte) 2);
    }

    public final SubcomposeState requireState() {
        SubcomposeState state = this.attachedState;
        if (state != null) {
            return state;
        } else {
            // Before attachment the helper is given the message; null is returned only if that
            // call returns.
            ThrowHelper.throwIllegalArgument("SubcomposeLayoutState is not attached to SubcomposeLayout");
            return null;
        }
    }
}
