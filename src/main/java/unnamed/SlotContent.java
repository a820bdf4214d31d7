package unnamed;

/**
 * A slot that holds content produced by a source; the content counts only while its source id
 * matches the key id of the slot that shows it.
 */
public class SlotContent extends Slot {
    public final SlotSource source;

    public SlotContent(SlotKey key, SlotSource source) {
        super(key);
        this.source = source;
    }
}
