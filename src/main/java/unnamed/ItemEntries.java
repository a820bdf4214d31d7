package unnamed;

/**
 * The marker left in an item list in place of a removed entry (see TagRenderers.filterValidItems).
 */
public final class ItemEntries {
    public static final ItemEntry REMOVED = new ItemEntry() {
        @Override
        public String toString() {
            return "REMOVED";
        }
    };

    private ItemEntries() {
    }
}
