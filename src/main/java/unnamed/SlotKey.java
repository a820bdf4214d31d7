package unnamed;

/**
 * Identifies a slot by its id.
 */
public final class SlotKey {
    public final int id;

    public SlotKey(int id) {
        this.id = id;
    }
}
