/*
 * Represents one element of an ObjectCountMap and reads its count live from the map. The slot
 * index where the element was found is cached and rechecked on each getCount call, so the entry
 * stays correct after the map's keys move.
 */
package unnamed;

import java.util.Objects;

public final class CountingElementSet extends EntryBase {
    public final ObjectCountMap map;
    public final Object element;
    public int lastKnownIndex;

    public CountingElementSet(ObjectCountMap map, int index) {
        super(0);
        this.map = map;
        this.element = map.keys[index];
        this.lastKnownIndex = index;
    }

    @Override
    public final Object getElement() {
        return this.element;
    }

    @Override
    public final int getCount() {
        int index = this.lastKnownIndex;
        ObjectCountMap map = this.map;
        Object element = this.element;
        // The cached slot may be stale after the map changed; look the element up again.
        if (index == -1 || index >= map.size || !Objects.equals(element, map.keys[index])) {
            this.lastKnownIndex = map.indexOf(element);
        }
        // An element no longer in the map, where indexOf gave -1, reports a count of 0. For
        // example, a cached slot 3 with size 2 forces a fresh lookup.
        return this.lastKnownIndex == -1 ? 0 : map.counts[this.lastKnownIndex];
    }
}
