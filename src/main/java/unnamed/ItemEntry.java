package unnamed;

/**
 * An entry of the item lists that TagRenderers.filterValidItems cleans: a list may hold null slots
 * and the ItemEntries.REMOVED marker in place of removed entries. No caller reads a member of an
 * entry, so it declares none.
 */
public interface ItemEntry {
}
