package unnamed;

/**
 * An indexed list's item key made from a key of the item alone (kind 12, the trip details list's
 * items): the index is ignored and the captured key function gives the key of the item.
 */
public final class KeyFactory implements IndexedItemFunction {
    public final Action1 key;
    public final byte kind;

    public KeyFactory(Action1 key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        return this.key.invoke(item);
    }
}
