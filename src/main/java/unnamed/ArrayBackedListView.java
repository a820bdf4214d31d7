/*
 * Exposes an ArrayBackedList's live elements array and size as a random-access java.util.List, so
 * reads and writes through it land in the backing list. get, set and remove check the index
 * against the list's size first, while add and clear hand straight to the list's own insert and
 * clear.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The List view of an ArrayBackedList (kind 1, asList): it reads and writes the list's live slots,
 * so changes through either show in both.
 */
public final class ArrayBackedListView extends AbstractList<Object> implements RandomAccess {
    public final ArrayBackedList list;
    public final byte kind;

    public ArrayBackedListView(ArrayBackedList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return list.elements[index];
    }

    @Override
    public int size() {
        return list.size;
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index);
        Object old = list.elements[index];
        list.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        list.insert(index, element);
    }

    @Override
    public Object remove(int index) {
        checkIndex(index);
        return list.removeAt(index);
    }

    @Override
    public void clear() {
        list.clear();
    }

    /**
     * An index of size or more fails even when the array has room: index 3 on a size-3 list throws
     * with "Index 3, size 3".
     */
    private void checkIndex(int index) {
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        }
    }
}
