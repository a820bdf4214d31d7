package unnamed;

/** An input's state holding its current value. */
public final class InputStateImpl implements InputState {
    public Object currentValue;

    public InputStateImpl(Object currentValue) {
        this.currentValue = currentValue;
    }
}
