package unnamed;

/**
 * Produces slot content by id.
 */
public abstract class SlotSource {
    public final int id;

    public SlotSource(int id) {
        this.id = id;
    }

    public abstract Object resolve(int id);
}
