package unnamed;

/**
 * A buffered entry with the timestamp it is due at; dispatch hands it on.
 */
public final class BufferEntry {
    public final long timestamp;
    public final Runnable action;

    public BufferEntry(long timestamp, Runnable action) {
        this.timestamp = timestamp;
        this.action = action;
    }

    public void dispatch() {
        this.action.run();
    }
}
