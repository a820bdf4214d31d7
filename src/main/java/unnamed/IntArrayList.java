/*
 * Read-only list view over an int array. Elements are boxed as Integer on access. Lookups accept
 * only Integer arguments.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends ReadOnlyListBase implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] ints) {
        super(0);
        this.values = ints;
    }

    @Override
    public final boolean contains(Object value) {
        // Only Integer instances can match. A Long 5, for example, returns false even when 5 is
        // stored.
        if(!(value instanceof Integer)) {
            return false;
        }
        return ArrayHelpers.contains(((Number)value).intValue(), this.values);
    }

    @Override
    public final Object get(int index) {
        // The value is autoboxed on each call. An index out of the array's range throws
        // ArrayIndexOutOfBoundsException.
        return this.values[index];
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object value) {
        // Same rule as contains: non-Integer arguments give -1 without scanning.
        if(!(value instanceof Integer)) {
            return -1;
        }
        return ArrayHelpers.indexOf(((Number)value).intValue(), this.values);
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object value) {
        if(value instanceof Integer) {
            int target = ((Number)value).intValue();
            int[] values = this.values;
            // Scans from the last element toward 0 and returns the first match. An empty array
            // skips the loop and returns -1.
            int index = values.length - 1;
            if(index >= 0) {
                while(true) {
                    int next = index - 1;
                    if(target == values[index]) {
                        return index;
                    }
                    // Stops after checking index 0 instead of reading past the start.
                    if(next < 0) {
                        return -1;
                    }
                    index = next;
                }
            }
        }
        return -1;
    }
}
