package unnamed;

/**
 * An item of a {@link TypedItemList}, which finds its items by their class.
 */
public interface TypedItem {
}
