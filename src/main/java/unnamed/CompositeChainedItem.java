package unnamed;

import java.util.List;

/** Two or more chained items that combineAll joins, kept in argument order. */
public final class CompositeChainedItem implements ChainedItem {
    public final List<ChainedItem> items;

    public CompositeChainedItem(List<ChainedItem> items) {
        this.items = items;
    }
}
