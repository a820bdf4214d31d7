/*
 * Exposes an OpenHashSet as a mutable java.util.Set view by extending a read-only view over the
 * same backing set. Single-element add, remove and clear pass straight through to the backing set.
 * The bulk operations change the backing set element by element and report whether its
 * elementCount moved. retainAll walks the backing storage directly, group by group through the
 * metadata words, and removes occupied slots whose element fails the check against the given
 * collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class MutableSetView extends ReadOnlySetView implements ExtendedMarker {
    public final OpenHashSet backing;

    public MutableSetView(OpenHashSet backing) {
        super(backing);
        this.backing = backing;
    }

    @Override
    public final boolean add(Object obj) {
        return backing.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass() throws on a null collection before any element is touched.
        collection.getClass();
        Collection elements = collection;
        OpenHashSet backing = this.backing;
        int sizeBefore = backing.elementCount;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            backing.addElement(element);
        }
        // Only a change in count matters, so a collection made only of elements already present
        // returns false.
        return sizeBefore != backing.elementCount;
    }

    @Override
    public final void clear() {
        backing.clear();
    }

    @Override
    public final Iterator iterator() {
        return new androidx.collection.d(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return backing.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable elements = collection;
        OpenHashSet backing = this.backing;
        int sizeBefore = backing.elementCount;
        for (Object element : elements) {
            backing.removeElement(element);
        }
        return sizeBefore != backing.elementCount;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        OpenHashSet backing = this.backing;
        int sizeBefore = backing.elementCount;
        Object[] storedElements = backing.elements;
        long[] metadataWords = backing.metadata;
        // Metadata is scanned in 8-slot groups up to and including lastGroup; a metadata array
        // shorter than 2 leaves nothing to scan.
        int lastGroup = metadataWords.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadataWords[group];
                // Each metadata byte below 0x80 marks an occupied slot.
                if (((-9187201950435737472L) & (((~word) << 7) & word)) != -9187201950435737472L) {
                    int bitsPerSlot = 8;
                    // (~(group - lastGroup)) >>> 31 is 1 only when group equals lastGroup, so
                    // earlier groups scan 8 slots and the last scans 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & word) < 128) {
                            // Slot index is group * 8 + slot; for example group 2, slot 3 is index
                            // 19.
                            int index = (group << 3) + slot;
                            if (!kotlin.collections.a.l0((Iterable) collection, storedElements[index])) {
                                backing.removeElementAt(index);
                            }
                        }
                        // Shifting by one byte brings the next slot's metadata into the low byte.
                        word >>= bitsPerSlot;
                        bitsPerSlot = 8;
                    }
                    // Only lastGroup has fewer than 8 slots, so this ends the scan right after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return sizeBefore != backing.elementCount;
    }
}
