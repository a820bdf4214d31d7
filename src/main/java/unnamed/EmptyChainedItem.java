package unnamed;

/** The chained item that combineAll gives for no items; it holds nothing. */
public final class EmptyChainedItem implements ChainedItem {
}
