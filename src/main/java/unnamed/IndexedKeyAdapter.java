package unnamed;

import java.util.List;

/**
 * Turns a lazy list index into the key of the item at that index, through the item's key
 * function. kind is the adapter variant; 5 is the only one made.
 */
public final class IndexedKeyAdapter implements Action1 {
    public final Action1 keyFunction;
    public final List items;
    public final byte kind;

    public IndexedKeyAdapter(Action1 keyFunction, List items, byte kind) {
        this.keyFunction = keyFunction;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyFunction.invoke(this.items.get(((Number) index).intValue()));
    }
}
