package unnamed;

/** An event to tell one listener. */
public interface ListenerAction {
    void accept(Object listener);
}
