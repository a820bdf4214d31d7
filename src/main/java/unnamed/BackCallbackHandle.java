package unnamed;

/** A handle on the back callback dispatcher it was made for. */
public final class BackCallbackHandle {
    public final BackCallbackDispatcher dispatcher;

    public BackCallbackHandle(BackCallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
