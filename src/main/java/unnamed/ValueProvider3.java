package unnamed;

public abstract interface ValueProvider3 extends kotlinx.coroutines.flow.StateFlow {
    /**
     * Supplies the current value of this state flow.
     */
    public abstract Object getValue();
}
