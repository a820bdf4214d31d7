package unnamed;

import java.util.Arrays;

/**
 * A set of slot ids that keeps their insertion order as links between array entries: each link
 * word holds the next entry's index in bits 31 to 61 and the previous one's in bits 0 to 30, and
 * Integer.MAX_VALUE (all ones in 31 bits) marks no entry. head is the first entry.
 */
public final class LinkedSlotSet {
    public static final int NONE = Integer.MAX_VALUE;

    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = NONE;
    public int tail = NONE;
    public int used;

    private static long link(int next, int previous) {
        return ((long) next & 0x7fffffffL) << 31 | (long) previous & 0x7fffffffL;
    }

    private int next(int index) {
        return (int) (links[index] >> 31 & 0x7fffffffL);
    }

    private int previous(int index) {
        return (int) (links[index] & 0x7fffffffL);
    }

    public int indexOf(Object slotId) {
        for (int index = head; index != NONE; index = next(index)) {
            if (java.util.Objects.equals(elements[index], slotId)) {
                return index;
            }
        }
        return -1;
    }

    /** Adds slotId at the end, unless it is already in the set. */
    public boolean add(Object slotId) {
        if (indexOf(slotId) >= 0) {
            return false;
        }
        if (used == elements.length) {
            elements = Arrays.copyOf(elements, used * 2);
            links = Arrays.copyOf(links, used * 2);
        }
        int index = used++;
        elements[index] = slotId;
        links[index] = link(NONE, tail);
        if (tail != NONE) {
            links[tail] = link(index, previous(tail));
        } else {
            head = index;
        }
        tail = index;
        return true;
    }

    /** Takes slotId out of the order; the entries before and after it are linked to each other. */
    public boolean remove(Object slotId) {
        int index = indexOf(slotId);
        if (index < 0) {
            return false;
        }
        int next = next(index);
        int previous = previous(index);
        if (previous != NONE) {
            links[previous] = link(next, previous(previous));
        } else {
            head = next;
        }
        if (next != NONE) {
            links[next] = link(next(next), previous);
        } else {
            tail = previous;
        }
        elements[index] = null;
        return true;
    }
}
