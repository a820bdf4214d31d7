/*
 * A map entry from an OrderedMapBuilder whose setValue writes through to the owner. It holds the
 * owner's linked value node and records the builder's modCount at creation, then uses that count
 * to choose between a direct put of the node and a keyed put on the owner.
 */
package unnamed;

public final class WritableMapEntry extends MapEntryBase implements EmptyMarkerInterface {
    public final OrderedMapBuilder owner;
    public LinkedValue entry;
    public final int expectedModCount;

    public WritableMapEntry(OrderedMapBuilder owner, Object obj, LinkedValue entryToValueNode) {
        super(obj, entryToValueNode.value, (byte) 1);
        this.owner = owner;
        this.entry = entryToValueNode;
        this.expectedModCount = owner.builder.modCount;
    }

    @Override
    public final Object getValue() {
        return this.entry.value;
    }

    @Override
    public final Object setValue(Object obj) {
        // The new node keeps the old previous and next links, so the entry keeps its position in
        // the order.
        LinkedValue updated = new LinkedValue(obj, this.entry.previous, this.entry.next);
        LinkedValue oldValue = this.entry;
        this.entry = updated;
        OrderedMapBuilder ownerMap = this.owner;
        HashMapBuilder mapBuilder = ownerMap.builder;
        // A matching modCount means no modification since this entry was created, so the node goes
        // straight into the builder and the owner's snapshot is dropped. Otherwise the write goes
        // through owner.put only while the key is still present, so a removed key is not added
        // back.
        if (mapBuilder.modCount == this.expectedModCount) {
            ownerMap.snapshot = null;
            mapBuilder.put(this.key, updated);
        } else if (mapBuilder.containsKey(this.key)) {
            ownerMap.put(this.key, obj);
        }
        // Returns the value held before the change, read from the replaced node.
        return oldValue.value;
    }
}
