package unnamed;

/**
 * A node of a slot tree: its key, and the content slot it currently shows (null when none).
 */
public class Slot {
    /** Stability marker of the class, read before walking slots. */
    public static final int stable = 0;

    public final SlotKey key;
    public SlotContent content;

    public Slot(SlotKey key) {
        this.key = key;
    }
}
