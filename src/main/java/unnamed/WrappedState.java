package unnamed;

/**
 * Holds the default record passed in, and the reference never changes after construction.
 */
public final class WrappedState extends StateBase {
    public final StateRecord wrapped;

    public WrappedState(StateRecord defaultState) {
        this.wrapped = defaultState;
    }
}
