package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Array helpers of the sparse arrays and array-backed lists: the shared empty arrays, the marker of
 * a removed sparse array value, a binary search over the first size keys, and linear search and
 * copy of plain arrays.
 */
public final class ArrayHelpers {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Stands in a sparse array's value slot whose mapping was removed, until the arrays are compacted. */
    public static final Object DELETED = new Object();

    private ArrayHelpers() {
    }

    /**
     * The index of value among the first size keys, which are sorted; when absent, the bitwise
     * complement of the index it would be inserted at.
     */
    public static int binarySearch(long[] keys, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    public static boolean contains(int value, int[] values) {
        return indexOf(value, values) >= 0;
    }

    /** The first index holding value, or -1. */
    public static int indexOf(int value, int[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** A new list of the array's elements in order. */
    public static <T> List<T> toList(T[] array) {
        List<T> list = new ArrayList<>(array.length);
        for (T element : array) {
            list.add(element);
        }
        return list;
    }
}
