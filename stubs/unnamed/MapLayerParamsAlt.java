// Stand-in for a minified holder that the re-homed library code uses in several roles, picked by kind: a lazy
// list's interval list (Compose's MutableIntervalList, kind 9), a packed long array (packed), a descriptor's bytes (d).
package unnamed;

import java.util.ArrayList;

public final class MapLayerParamsAlt {
    public final byte kind;
    /** The number of items that all intervals cover. */
    public int size;
    public Object packed;
    public Object d;
    public final ArrayList<Interval> intervals = new ArrayList<>();

    public MapLayerParamsAlt(byte kind) {
        this.kind = kind;
    }

    /** Appends an interval of count items after the last one; an empty interval is not kept. */
    public void addInterval(int count, Object value) {
        if (count < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + count);
        }
        if (count == 0) {
            return;
        }
        intervals.add(new Interval(size, count, value));
        size += count;
    }

    /** The interval that covers the item at index, found by binary search over the start indices. */
    public Interval get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (intervals.get(mid).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return intervals.get(low);
    }

    public static final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        public Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }
}
