package unnamed;

import java.util.List;

/**
 * The stack of layout nodes a depth-first walk still has to visit: push adds a node's children on
 * top, removeAt takes one off.
 */
public final class NodeStack {
    public Object[] elements;
    public int size;

    public NodeStack(int capacity) {
        this.elements = new Object[Math.max(capacity, 1)];
    }

    /** Adds every element of the list on top, in the list's order. */
    public final void push(List<?> list) {
        int required = this.size + list.size();
        if (this.elements.length < required) {
            this.elements = java.util.Arrays.copyOf(this.elements, Math.max(required, this.elements.length * 2));
        }
        for (Object element : list) {
            this.elements[this.size++] = element;
        }
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    /** Removes and gives the element at index; the elements above it move down one slot. */
    public final Object removeAt(int index) {
        Object[] contents = this.elements;
        Object removed = contents[index];
        if (index != this.size - 1) {
            System.arraycopy(contents, index + 1, contents, index, this.size - index - 1);
        }
        this.size--;
        contents[this.size] = null;
        return removed;
    }
}
