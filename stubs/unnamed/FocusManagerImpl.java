// Stand-in for Compose ui's FocusOwnerImpl (the focus manager of a compose view): moveFocus moves focus the given
// way, getActiveFocusTarget is the focused node. The stand-in builds no focus tree, so nothing is focused and
// focus never moves.
package unnamed;

public final class FocusManagerImpl {
    /** Moves focus in direction; false, as there is no focus target to move to. */
    public boolean moveFocus(int direction, boolean force) {
        return false;
    }

    /** The focused node; null, as nothing is focused. */
    public Object getActiveFocusTarget() {
        return null;
    }
}
