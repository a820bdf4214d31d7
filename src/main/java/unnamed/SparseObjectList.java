/*
 * Growable array indexed by position, where unset slots hold null and count tracks how many slots
 * are filled.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseObjectList extends SparseBase {

    public int count;
    public Object[] elements;

    @Override
    public final Object get(int i) {
        // An out-of-range index, negative ones included, gives null rather than throwing.
        return kotlin.collections.ArraysKt.getOrNull(this.elements, i);
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final void set(int i, Value value) {
        Object[] objArr;
        if (this.elements.length <= i) {
            int length = this.elements.length;
            // Doubles until the index fits, so length 4 with index 9 grows to 8 and then 16.
            do {
                length *= 2;
            } while (length <= i);
            Object[] copyOf = Arrays.copyOf(this.elements, length);
            this.elements = copyOf;
            objArr = copyOf;
        } else {
            objArr = this.elements;
        }
        // Only filling an empty slot raises count; overwriting a filled slot leaves it unchanged.
        if (objArr[i] == null) {
            this.count++;
        }
        objArr[i] = value;
    }

    @Override
    public final Iterator iterator() {
        return new SparseIterator(this);
    }
}
