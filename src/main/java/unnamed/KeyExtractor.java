package unnamed;

import com.google.common.base.Function;

/**
 * Kind 3: the sort key of a SortedItemList item. No site puts items in such a list (only its EMPTY
 * list is made), so no item type is known: the item is its own key, and the list keeps the items'
 * natural order. Body inferred from SortedItemList's ORDER (natural order of the extracted key).
 */
public final class KeyExtractor implements Function {
    public final byte kind;

    public KeyExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item) {
        return item;
    }
}
