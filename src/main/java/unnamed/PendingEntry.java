package unnamed;

/** An observed scope's changed keys and the action each of them is handed to. */
public final class PendingEntry {
    public final ObjectSet keys = new ObjectSet(8);
    public final UnaryFunction action;

    public PendingEntry(UnaryFunction action) {
        this.action = action;
    }
}
