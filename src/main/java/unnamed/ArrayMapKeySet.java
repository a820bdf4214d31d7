/*
 * Live Set view of a CollectionArrayMap's keys: reads, removals and clear go straight to the map,
 * so changes made through the view show up in the map and the reverse, while add and addAll always
 * throw UnsupportedOperationException. equals and hashCode follow the Set contract by comparing
 * size plus key containment and summing key hashes, and both toArray forms copy keys in index
 * order.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set {
    public final CollectionArrayMap map;

    public ArrayMapKeySet(CollectionArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        CollectionArrayMap keyMap = this.map;
        if (this == obj) {
            return true;
        } else if (obj instanceof Set) {
            try {
                Set set = (Set) obj;
                // Equal size plus containing every element of the other set means the sets are
                // equal; a NullPointerException or ClassCastException raised during the check
                // makes the result false instead of propagating.
                if (keyMap.count == set.size() && keyMap.containsAllKeys(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i;
        ArrayMap keyMap = this.map;
        int i2 = keyMap.count - 1;
        int i3 = 0;
        // Walks indexes from last to first and counts a null key as 0, e.g. keys "a" (hash 97) and
        // null sum to 97; the int sum wraps on overflow, as Set.hashCode allows.
        while (i2 >= 0) {
            Object key = keyMap.keyAt(i2);
            if (key == null) {
                i = 0;
            } else {
                i = key.hashCode();
            }
            i3 += i;
            i2--;
        }
        return i3;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap keyMap = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = keyMap.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        keyMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMap keyMap = this.map;
        int i = keyMap.count;
        // As Collection.toArray(T[]) requires, an array that is too small is replaced by a new one
        // of the same component type and the exact key count.
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = keyMap.keyAt(i2);
        }
        // When the given array is larger, only the slot right after the last key is set to null,
        // marking the end; later slots keep their old contents.
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        ArrayMap keyMap = this.map;
        int i = keyMap.count;
        // Sized to the exact key count, so an empty map yields a zero-length array.
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = keyMap.keyAt(i2);
        }
        return objArr;
    }
}
