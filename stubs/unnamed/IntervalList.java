// Stand-in for Compose foundation's MutableIntervalList: the intervals of a lazy layout's content, each
// covering size consecutive item indexes with one value (the interval's key, type and content).
package unnamed;

import java.util.ArrayList;

public final class IntervalList {
    /** One interval: its first index, how many indexes it covers, and its value. */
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

    public final ArrayList<Interval> intervals = new ArrayList<>();
    public int size;

    public IntervalList() {
    }

    /** Appends an interval of size indexes; an empty one is not kept. */
    public void addInterval(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        this.intervals.add(new Interval(this.size, size, value));
        this.size += size;
    }

    /** The interval that covers index. */
    public Interval get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
        }
        for (Interval interval : this.intervals) {
            if (index < interval.startIndex + interval.size) {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + this.size);
    }
}
