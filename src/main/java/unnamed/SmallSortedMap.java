/*
 * Sorted map that keeps up to 16 entries in an ArrayList ordered by natural key order and puts the
 * rest in a TreeMap. Lookups binary-search the list and then fall back to the overflow map.
 * Inserts into a full list evict its largest entry into overflow, and removals from the list
 * refill it with the smallest overflow entry. The map's own mutators thus keep every list key
 * below every overflow key, and keep overflow non-empty only while the list holds 16 entries.
 * Setting isImmutable sends those mutators to CollectionErrors.throwUnsupported.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap
{
    public static final int MAX_ARRAY_SIZE = 0;
    /**
     * When true, each mutating method stops at checkMutable.
     */
    public boolean isImmutable;
    public List entryList;
    public Map overflowEntries;
    public Map descendingOverflowEntries;
    /**
     * Created on the first entrySet call and reused after that.
     */
    public volatile EntrySetView entrySetCache;
    
    /**
     * Starts on the shared empty collections. The first put swaps in an ArrayList and the first
     * overflow insert swaps in a TreeMap, so a map that stays empty allocates neither.
     */
    public static SmallSortedMap newEmptyMap() {
        final SmallSortedMap smallSortedMap = new SmallSortedMap();
        smallSortedMap.entryList = Collections.EMPTY_LIST;
        final Map emptyMap = Collections.EMPTY_MAP;
        smallSortedMap.descendingOverflowEntries = emptyMap;
        smallSortedMap.overflowEntries = (Map)emptyMap;
        return smallSortedMap;
    }
    
    /**
     * Returns the key's index, or -(insertionPoint + 1) when the key is absent. The last key is
     * compared first, so ascending inserts return at once. With keys [10, 20, 30], 40 gives -4
     * (insert at 3), 30 gives 2, and 25 narrows low to 2 and high to 1, giving -3 (insert at 2).
     * An empty list gives -1.
     */
    public final int binarySearchInEntryList(final Comparable comparable) {
        final int size = this.entryList.size();
        int high = size - 1;
        if (high >= 0) {
            final int compareTo = comparable.compareTo(((SortedMapEntry)this.entryList.get(high)).key);
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            final int mid = (low + high) / 2;
            final int compareTo2 = comparable.compareTo(((SortedMapEntry)this.entryList.get(mid)).key);
            if (compareTo2 < 0) {
                high = mid - 1;
            }
            else {
                if (compareTo2 > 0) {
                    low = mid + 1;
                    continue;
                }
                return mid;
            }
        }
        return -(low + 1);
    }
    
    public final void checkMutable() {
        if (!this.isImmutable) {
            return;
        }
        CollectionErrors.throwUnsupported();
    }
    
    public final Map.Entry getArrayEntryAt(final int index) {
        return (Map.Entry)this.entryList.get(index);
    }
    
    public final Set getOverflowEntrySet() {
        Set set;
        if (this.overflowEntries.isEmpty()) {
            set = Collections.EMPTY_SET;
        }
        else {
            set = this.overflowEntries.entrySet();
        }
        return set;
    }
    
    /**
     * On first need, replaces the shared empty map with a TreeMap and keeps
     * descendingOverflowEntries as its reversed view. A non-empty overflow map is returned as it
     * is.
     */
    public final SortedMap getOverflowEntriesMutable() {
        this.checkMutable();
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            final TreeMap overflowEntries = new TreeMap();
            this.overflowEntries = overflowEntries;
            this.descendingOverflowEntries = overflowEntries.descendingMap();
        }
        return (SortedMap)this.overflowEntries;
    }
    
    public final void clear() {
        this.checkMutable();
        // Each store is cleared only when it is non-empty, so the shared empty collections from
        // newEmptyMap are never touched.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflowEntries.isEmpty()) {
            this.overflowEntries.clear();
        }
    }
    
    public final boolean containsKey(final Object o) {
        final Comparable comparable = (Comparable)o;
        // A non-Comparable key throws ClassCastException here, and also in get and remove.
        return this.binarySearchInEntryList(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }
    
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, (byte)5);
        }
        return this.entrySetCache;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        final SmallSortedMap smallSortedMap = (SmallSortedMap)o;
        final int size = this.size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        // Equal totals with different list sizes mean the entries are split differently, so the
        // comparison falls back to entry-set equality.
        final int size2 = this.entryList.size();
        if (size2 != smallSortedMap.entryList.size()) {
            return ((AbstractSet)this.entrySet()).equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < size2; ++i) {
            if (!this.getArrayEntryAt(i).equals(smallSortedMap.getArrayEntryAt(i))) {
                return false;
            }
        }
        // Matching list entries decide on their own when there is no overflow; otherwise the
        // overflow maps are compared too.
        return size2 == size || this.overflowEntries.equals(smallSortedMap.overflowEntries);
    }
    
    public final Object putEntry(final Comparable comparable, final Object value) {
        this.checkMutable();
        final int binarySearchInEntryList = this.binarySearchInEntryList(comparable);
        if (binarySearchInEntryList >= 0) {
            // An existing list key keeps its place, and only its value is replaced.
            return ((SortedMapEntry)this.entryList.get(binarySearchInEntryList)).setValue(value);
        }
        this.checkMutable();
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(16);
        }
        final int insertionPoint = -(binarySearchInEntryList + 1);
        // Example with list keys 1 to 16: putting 17 searches to -17, giving insertion point 16,
        // so it goes straight to overflow. Putting 0 gives insertion point 0, so key 16 is first
        // moved to overflow and then 0 is inserted at the front.
        if (insertionPoint >= 16) {
            return this.getOverflowEntriesMutable().put(comparable, value);
        }
        // Evicting the largest list entry first keeps the list at 16 entries and every list key
        // below every overflow key.
        if (this.entryList.size() == 16) {
            final SortedMapEntry lastEntry = (SortedMapEntry)this.entryList.remove(15);
            this.getOverflowEntriesMutable().put(lastEntry.key, lastEntry.value);
        }
        this.entryList.add(insertionPoint, new SortedMapEntry(this, comparable, value));
        // A new list key reports no previous value, whereas an overflow put returns whatever the
        // TreeMap held for that key.
        return null;
    }
    
    public final Object get(final Object o) {
        final Comparable comparable = (Comparable)o;
        final int binarySearchInEntryList = this.binarySearchInEntryList(comparable);
        if (binarySearchInEntryList >= 0) {
            return ((SortedMapEntry)this.entryList.get(binarySearchInEntryList)).value;
        }
        return this.overflowEntries.get(comparable);
    }
    
    @Override
    public final int hashCode() {
        // Adds up the hash of each list entry and, if there is overflow, the overflow map's hash,
        // which for a TreeMap is the sum of its entries' hashes.
        int hash = 0;
        for (int size = this.entryList.size(), i = 0; i < size; ++i) {
            hash += ((SortedMapEntry)this.entryList.get(i)).hashCode();
        }
        if (this.overflowEntries.size() > 0) {
            hash += this.overflowEntries.hashCode();
        }
        return hash;
    }
    
    public final Object put(final Object o, final Object value) {
        return this.putEntry((Comparable)o, value);
    }
    
    public final Object remove(final Object o) {
        this.checkMutable();
        final Comparable comparable = (Comparable)o;
        final int binarySearchInEntryList = this.binarySearchInEntryList(comparable);
        if (binarySearchInEntryList >= 0) {
            return this.removeArrayEntryAt(binarySearchInEntryList);
        }
        // A key missing from the list is searched for in overflow only when overflow has entries.
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }
    
    public final Object removeArrayEntryAt(final int index) {
        this.checkMutable();
        final Object removedValue = ((SortedMapEntry)this.entryList.remove(index)).value;
        if (!this.overflowEntries.isEmpty()) {
            // Overflow is non-empty here, so it is the TreeMap, whose first entry holds the
            // smallest overflow key. Appending that entry at the end keeps the list sorted,
            // because it exceeds every remaining list key.
            final Iterator iterator = this.getOverflowEntriesMutable().entrySet().iterator();
            final Map.Entry entry = (Map.Entry)iterator.next();
            this.entryList.add(new SortedMapEntry(this, (Comparable)entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return removedValue;
    }
    
    public final int size() {
        return this.entryList.size() + this.overflowEntries.size();
    }
}
