package unnamed;

/**
 * The bounds of a shared element as it animates: its origin, the anchor it follows, its size and
 * its offset from the anchor, each kept in a mutable state.
 */
public final class SharedBoundsState {
    public final StateHolder originState;
    public final StateHolder anchorState;
    public final StateHolder sizeState;
    public final StateHolder offsetState;

    public SharedBoundsState(StateHolder originState, StateHolder anchorState, StateHolder sizeState, StateHolder offsetState) {
        this.originState = originState;
        this.anchorState = anchorState;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
    }
}
