package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks slot trees.
 */
public final class SlotTrees {
    private SlotTrees() {
    }

    /** The container and every slot below it, depth first, the container first. */
    public static List<Slot> descendants(SlotContainer container) {
        List<Slot> result = new ArrayList<>();
        collect(container, result);
        return result;
    }

    private static void collect(Slot slot, List<Slot> result) {
        result.add(slot);
        if (slot instanceof SlotContainer) {
            for (Slot child : ((SlotContainer) slot).children) {
                collect(child, result);
            }
        }
    }
}
