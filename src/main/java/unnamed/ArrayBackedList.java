/*
 * A growable array list: elements holds the items in slots 0 to size-1, and removals and clear
 * null the slots they free, so no stale reference is kept. Each insert first grows the array when
 * needed, then shifts the tail right with System.arraycopy to open a gap; removals shift the tail
 * left. Positions are taken as given, so callers keep them between 0 and size. asList builds one
 * list view around this object on first call and returns that same view afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayBackedList implements RandomAccess {
    public Object[] elements;
    public ArrayBackedListView listView;
    public int size;

    public ArrayBackedList(Object[] storage, int initialSize) {
        this.elements = storage;
        this.size = initialSize;
    }

    /**
     * Shifts size-index items one slot right to free index. For example, [a,b,c] with insert(1, x)
     * copies b and c up and yields [a,x,b,c]. Inserting at size only appends.
     */
    public final void insert(int index, Object element) {
        int required = this.size + 1;
        if (this.elements.length < required) {
            this.grow(required);
        }

        Object[] dest = this.elements;
        if (index != this.size) {
            System.arraycopy(dest, index, dest, index + 1, this.size - index);
        }

        dest[index] = element;
        this.size++;
    }

    public final void add(Object element) {
        int required = this.size + 1;
        if (this.elements.length < required) {
            this.grow(required);
        }

        Object[] dest = this.elements;
        dest[this.size] = element;
        this.size = this.size + 1;
    }

    /**
     * Copies all of the other list's used slots into a gap of that many slots at index. An empty
     * source leaves this list untouched.
     */
    public final void insertAllFromList(int index, ArrayBackedList elements) {
        int numElements = elements.size;
        if (numElements != 0) {
            int required = this.size + numElements;
            if (this.elements.length < required) {
                this.grow(required);
            }

            Object[] dest = this.elements;
            if (index != this.size) {
                System.arraycopy(dest, index, dest, index + numElements, this.size - index);
            }

            System.arraycopy(elements.elements, 0, dest, index, numElements);
            this.size += numElements;
        }
    }

    /**
     * Reads each item by position with get and writes it to position, position+1, and so on.
     */
    public final void insertAllList(int position, List<?> list) {
        if (!list.isEmpty()) {
            int numElements = list.size();
            int required = this.size + numElements;
            if (this.elements.length < required) {
                this.grow(required);
            }

            Object[] dest = this.elements;
            if (position != this.size) {
                System.arraycopy(dest, position, dest, position + numElements, this.size - position);
            }

            int index = 0;

            for (int count = list.size(); index < count; ++index) {
                dest[index + position] = list.get(index);
            }

            this.size += numElements;
        }
    }

    /**
     * Returns false and changes nothing for an empty collection. Otherwise it fills the gap in
     * iteration order and returns true; size grows by the count taken before iterating.
     */
    public final boolean insertCollection(int position, Collection<?> elements) {
        boolean inserted;
        if (elements.isEmpty()) {
            inserted = false;
        } else {
            int numElements = elements.size();
            int newSize = this.size + numElements;
            if (this.elements.length < newSize) {
                this.grow(newSize);
            }

            Object[] dest = this.elements;
            if (position != this.size) {
                System.arraycopy(dest, position, dest, position + numElements, this.size - position);
            }

            Iterator<?> iterator = elements.iterator();

            for (int i = 0; iterator.hasNext(); ++i) {
                Object element = iterator.next();
                // Guards the int counter: once it wraps past Integer.MAX_VALUE it turns negative,
                // and the index-overflow helper is called.
                if (i < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }

                dest[position + i] = element;
            }

            this.size += numElements;
            inserted = true;
        }

        return inserted;
    }

    public final List<Object> asList() {
        ArrayBackedListView listView = this.listView;
        if (listView == null) {
            listView = new ArrayBackedListView(this, (byte) 1);
            this.listView = listView;
        }

        return (List) listView;
    }

    /**
     * Nulls only the used slots and keeps the array's capacity for reuse.
     */
    public final void clear() {
        Object[] contents = this.elements;
        int i = 0;

        for (int countToClear = this.size; i < countToClear; ++i) {
            contents[i] = null;
        }

        this.size = 0;
    }

    /**
     * Scans from index 0 with Kotlin's null-aware equality, so null matches a null slot. An empty
     * list yields false at once.
     */
    public final boolean contains(Object element) {
        boolean found;
        int lastIndex = this.size - 1;
        if (lastIndex >= 0) {
            int index = 0;

            while (true) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.elements[index], element)) {
                    found = true;
                    break;
                }

                if (index == lastIndex) {
                    found = false;
                    break;
                }

                ++index;
            }
        } else {
            found = false;
        }

        return found;
    }

    public final int indexOf(Object element) {
        Object[] items = this.elements;
        int startIndex = 0;

        for (int endIndex = this.size; startIndex < endIndex; ++startIndex) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(element, items[startIndex])) {
                return startIndex;
            }
        }

        return -1;
    }

    /**
     * Removes only the first equal item, as found by indexOf, and reports whether one was there.
     */
    public final boolean remove(Object element) {
        int index = this.indexOf(element);
        if (index >= 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shifts later items one slot left, then nulls the old last slot and shrinks size.
     */
    public final Object removeAt(int index) {
        Object[] contents = this.elements;
        Object removed = contents[index];
        if (index != this.size - 1) {
            System.arraycopy(contents, index + 1, contents, index, this.size - (index + 1));
        }

        contents[--this.size] = null;
        return removed;
    }

    /**
     * Removes items start to end-1: the tail from end is copied down to start, and the end-start
     * slots left at the top are nulled. For example, size 6 with removeRange(1, 3) moves items 3
     * to 5 into slots 1 to 3, nulls slots 4 and 5, and leaves size 4. An empty or reversed range
     * does nothing.
     */
    public final void removeRange(int start, int end) {
        if (end > start) {
            if (end < this.size) {
                Object[] contents = this.elements;
                System.arraycopy(contents, end, contents, start, this.size - end);
            }

            int index = this.size - (end - start);
            int lastIndex = this.size - 1;
            if (index <= lastIndex) {
                while (true) {
                    this.elements[index] = null;
                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }

            this.size -= end - start;
        }

    }


    /**
     * Grows to double the old length, or to minCapacity if that is larger. For example, length 4
     * needing 5 becomes 8, and a zero-length array needing 1 becomes 1.
     */
    public final void grow(int minCapacity) {
        Object[] current = this.elements;
        int oldCapacity = current.length;
        Object[] newArray = new Object[Math.max(minCapacity, oldCapacity * 2)];
        System.arraycopy(current, 0, newArray, 0, oldCapacity);
        this.elements = newArray;
    }
}
