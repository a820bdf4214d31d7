package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A slot with child slots, in the order they were added.
 */
public class SlotContainer extends Slot {
    public final List<Slot> children = new ArrayList<>();

    public SlotContainer(SlotKey key) {
        super(key);
    }
}
