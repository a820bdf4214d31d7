package unnamed;

/**
 * An item that AppUiUtils.combineAll chains with others: none gives an EmptyChainedItem, several a
 * CompositeChainedItem.
 */
public interface ChainedItem {
}
