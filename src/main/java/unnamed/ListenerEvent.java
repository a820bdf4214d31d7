package unnamed;

/**
 * An event delivered to one listener of a listener set: invoke runs it for that listener.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
