/*
 * Iterates a TrackedMap's entries, keys or values, depending on mode, by staying one element ahead
 * of the wrapped iterator. advance moves currentEntry into previousEntry and pulls the next entry,
 * so hasNext only has to check currentEntry. remove deletes previousEntry's key through the map,
 * but first compares the map's modCount with the count captured at construction or at the last
 * removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, ComposeSlotBase {
    public final TrackedMap map;
    public int expectedModCount;
    public Map.Entry previousEntry;
    public Map.Entry currentEntry;
    public final Iterator iterator;
    public final byte mode;


    public MapEntryIterator(TrackedMap map, Iterator iterator, byte b) {
        this.mode = b;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.getStructure().modCount;
        // Prefetching the first entry here makes hasNext correct before next is ever called.
        advance();
    }

    public final void advance() {
        this.previousEntry = this.currentEntry;
        this.currentEntry = this.iterator.hasNext() ? (Map.Entry)this.iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.currentEntry != null;
    }

    @Override
    public final Object next() {
        switch (mode) {
            // Mode 0 advances first and returns a view built on this iterator; it throws only when
            // the entry just stepped past is null.
            case 0:
                advance();
                if (this.previousEntry != null) {
                    return new MapEntryView(this);
                } else {
                    ExceptionHelper.throwNoSuchElement();
                    return null;
                }
            case 1:
                Map.Entry entry = this.currentEntry;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                } else {
                    ExceptionHelper.throwNoSuchElement();
                    return null;
                }
            default:
                Map.Entry entry2 = this.currentEntry;
                if (entry2 != null) {
                    advance();
                    return entry2.getValue();
                } else {
                    ExceptionHelper.throwNoSuchElement();
                    return null;
                }
        }
    }

    @Override
    public final void remove() {
        TrackedMap snapshotMap = this.map;
        if (snapshotMap.getStructure().modCount == this.expectedModCount) {
            Map.Entry entry = this.previousEntry;
            if (entry != null) {
                snapshotMap.remove(entry.getKey());
                // Clearing previousEntry makes a second remove without a next in between throw.
                // Re-reading modCount lets the iterator accept its own change.
                this.previousEntry = null;
                this.expectedModCount = snapshotMap.getStructure().modCount;
            } else {
                ExceptionHelper.throwNoSuchElement();
            }
        } else {
            IllegalStateLogger.throwConcurrentModification();
        }
    }

}
