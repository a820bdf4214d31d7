package unnamed;

/**
 * Holds a state value: value is what readers take as current, state what an update replaces, and
 * handlerWrapper the handler a state change is announced on (DispatchRunnable kind 17; no site sets
 * it).
 */
public class StateHolder {
    public Object value;
    public Object state;
    public Object handlerWrapper;

    public Object current() {
        return value;
    }
}
