/*
 * Entry handed out while iterating a trie map builder. setValue updates the entry and writes the
 * value through to the builder, keeping the iterator usable afterwards.
 */
package unnamed;

public final class WrappedMapEntry extends MapEntryBase implements EmptyMarkerInterface {
    public final MapBuilder owner;
    public Object value;

    public WrappedMapEntry(MapBuilder owner, Object key, Object value) {
        super(key, value, (byte) 0);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        PersistentHashMapIterator iterator = (PersistentHashMapIterator) this.owner.iterator;
        TrieMapBuilder map = iterator.map;
        Object key = this.key;
        // If the key is no longer in the map, only this entry changes and the old value is
        // returned.
        if (!map.containsKey(key)) {
            return oldValue;
        }
        boolean hasCurrent = iterator.hasCurrent;
        if (hasCurrent) {
            if (!hasCurrent) {
                ThrowHelper.throwNoSuchElement();
                return null;
            }
            // The key at the iterator's current trie node is saved before put. After the put, seek
            // repositions the iterator on that key from map.root, hashing a null key as 0.
            TrieNodeEntries node = ((TrieNodeEntries[]) iterator.path)[iterator.index];
            int index = node.keyIndex;
            Object[] keys = node.keys;
            Object iterKey = keys[index];
            map.put(key, this.value);
            iterator.seek(iterKey != null ? iterKey.hashCode() : 0, map.root, iterKey, 0);
        } else {
            Object newVal = this.value;
            map.put(key, newVal);
        }
        // Syncing expectedModCount with the map makes the iterator accept this write instead of
        // treating it as a concurrent change.
        iterator.expectedModCount = map.modCount;
        return oldValue;
    }
}
