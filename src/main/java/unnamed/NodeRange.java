/*
 * Iterable view of the group at index in a SlotBuffer, tied to the buffer's version at creation.
 * Equality needs the same buffer instance, index and version, while the hash uses only the buffer
 * and index, which equal ranges share.
 */
package unnamed;

import java.util.Iterator;

public final class NodeRange implements GroupSource, Iterable, ComposeSlotBase {
    public final SlotBuffer buffer;
    public final int index;
    public final int modCount;

    public NodeRange(SlotBuffer buffer, int index, int modCount) {
        this.buffer = buffer;
        this.index = index;
        this.modCount = modCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NodeRange && ((NodeRange)obj).index == this.index && ((NodeRange)obj).modCount == this.modCount && ((NodeRange)obj).buffer == this.buffer) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.buffer.hashCode() * 31 + this.index;
    }

    @Override
    public final Iterator iterator() {
        final SlotBuffer buffer = this.buffer;
        // Iterating after the buffer's version has changed fails through SlotErrors before any
        // iterator is built.
        if (buffer.version != this.modCount) {
            SlotErrors.throwConcurrentModification();
        }
        final int index = this.index;
        buffer.checkGroup(index);
        // Each group takes five ints in groups, and the range runs from index+1 to index plus the
        // entry at offset 3; for example, index 2 with groups[13] = 4 gives 3 to 6.
        return new GroupIterator(buffer, index + 1, buffer.groups[index * 5 + 3] + index);
    }
}
