package unnamed;

/** The list's state when a message stands in place of the entries; it is shown as one item. */
public final class PathMessage {
    public final Object message;

    public PathMessage(Object message) {
        this.message = message;
    }
}
