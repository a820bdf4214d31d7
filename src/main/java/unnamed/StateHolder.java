package unnamed;

/**
 * Holds a state value: value is what readers take as current, state what an update replaces.
 */
public class StateHolder {
    public Object value;
    public Object state;

    public Object current() {
        return value;
    }
}
