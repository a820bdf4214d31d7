// Stand-in for androidx.collection's MutableObjectList (collection 1.4; the pom has 1.1), under the
// name Compose's multi-value map uses. Called members only.
package unnamed;

import java.util.ArrayList;

/**
 * Keeps the items in an ArrayList; size is a public writable field here, unlike the library's
 * read-only size.
 */
public final class ValueList {
    private final ArrayList<Object> items = new ArrayList<>();
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Object first() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ObjectList is empty.");
        }
        return items.get(0);
    }

    public Object removeAt(int index) {
        Object removed = items.remove(index);
        size = items.size();
        return removed;
    }

    public boolean add(Object item) {
        items.add(item);
        size = items.size();
        return true;
    }

    public boolean addAll(ValueList other) {
        items.addAll(other.items);
        size = items.size();
        return !other.isEmpty();
    }
}
