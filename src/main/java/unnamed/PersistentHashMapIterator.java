/*
 * Walks the keys of a trie-based persistent map through an array of TrieNodeCursor objects, one
 * per trie level, and allows removing the last key returned. next and remove compare
 * expectedModCount with map.e to detect outside changes. remove re-runs seek from the map's root
 * so iteration can continue after the structure changes.
 */
package unnamed;

// Key iterator over a PersistentHashMap that also supports remove().
public class PersistentHashMapIterator extends PersistentHashMapBaseIterator {
    public Object currentKey;
    public final PersistentHashMap map;
    public int expectedModCount;
    public boolean canRemove;

    public PersistentHashMapIterator(PersistentHashMap map, TrieNodeCursor[] path) {
        super(map.c, path);
        this.map = map;
        this.expectedModCount = map.e;
    }

    // Rebuilds the path down to the entry holding keyToFind.
    public final void seek(int hash, TrieBitmapNode node, Object keyToFind, int shift) {
        TrieNodeCursor[] path = (TrieNodeCursor[]) this.d;
        // Each level consumes 5 hash bits: level 0 starts at bit 0 and level 6 at bit 30. From
        // level 7 the shift exceeds 30, and the node's buffer is scanned linearly instead.
        int shiftAmount = shift * 5;

        if (shiftAmount > 30) {
            // Past the deepest level the node is scanned entry by entry.
            TrieNodeCursor info = path[shift];
            Object[] buffer = node.buffer;
            info.reset(buffer, buffer.length, 0);
            do {
                TrieNodeCursor currentInfo = path[shift];
                if (ObjectUtils.areEqual(currentInfo.buffer[currentInfo.index], keyToFind)) {
                    this.b = shift;
                    return;
                }
                // The scan steps by 2 and compares only even-indexed buffer slots with the key.
                path[shift].index += 2;
            } while (true);
        } else {
            int bitIndex = 1 << PrimitiveDescriptorFactory.indexSegment(hash, shiftAmount);
            if (node.hasEntryAt(bitIndex)) {
                int dataIndex = node.entryKeyIndex(bitIndex);
                Object[] buffer = node.buffer;
                // The cursor length is twice the bitmap's set-bit count, covering two slots per
                // entry.
                int bitCount = Integer.bitCount(node.bitmap) * 2;
                path[shift].reset(buffer, bitCount, dataIndex);
                this.b = shift;
            } else {
                // With no inline entry for this bit, the key lies in a child node, so the parent
                // cursor records the child's index before descending one level.
                int nodeIndex = node.nodeIndex(bitIndex);
                TrieBitmapNode childNode = node.nodeAtIndex(nodeIndex);
                Object[] parentBuffer = node.buffer;
                int bitCount = Integer.bitCount(node.bitmap) * 2;
                path[shift].reset(parentBuffer, bitCount, nodeIndex);
                this.seek(hash, childNode, keyToFind, shift + 1);
            }
        }
    }

    @Override
    public final Object next() {
        if (!(this.map.e == this.expectedModCount)) {
            IllegalStateLogger.throwConcurrentModification();
            return null;
        }
        if (!this.hasNext) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        TrieNodeCursor node = ((TrieNodeCursor[]) this.d)[this.b];
        // The key is saved before advancing so that remove can delete the key just returned.
        this.currentKey = node.buffer[node.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            StateErrors.throwIllegalState();
            return;
        }
        if (this.hasNext) {
            if (!this.hasNext) {
                ThrowHelper.throwNoSuchElement();
                return;
            }
            TrieNodeCursor node = ((TrieNodeCursor[]) this.d)[this.b];
            // The key the cursor points at next is saved before removal, because removing from the
            // map changes the structure the path describes.
            Object isSuccess = node.buffer[node.index];
            Object mapLength = this.currentKey;
            AppUtils.castToMap(this.map).remove(mapLength);
            // The map changed, so the path to the next key is rebuilt from the new root.
            this.seek(isSuccess != null ? isSuccess.hashCode() : 0, this.map.c, isSuccess, 0);
        } else {
            Object mapCount = this.currentKey;
            AppUtils.castToMap(this.map).remove(mapCount);
        }
        this.currentKey = null;
        this.canRemove = false;
        // Adopting the map's new count keeps this iterator's own removal from being reported as a
        // concurrent change. A second remove needs another call to next.
        this.expectedModCount = this.map.e;
    }
}
