/*
 * Open addressing over one Object array. add works as a hash set with linear probing, and
 * backwardShiftDelete removes a slot while keeping probe runs intact. addLast treats the same
 * fields as a circular buffer. For the set, mask is the table length minus one and threshold is
 * the resize point. For the buffer, size is the tail index, mask is the head index and threshold
 * is the index mask. The fields hold consistent values for only one role at a time, and table must
 * already be a power-of-two array.
 */
package unnamed;

/**
 * A hash set implementation using open addressing with linear probing.
 */
public final class ObjectHashSet {
    public int mask;
    public int threshold;
    public int size;
    public Object[] table;

    /**
     * Adds an item to the hash set.
     *
     * @param element the item to be added
     */
    public void add(TrackedDisposable element) {
        Object[] tab = table;
        int m = mask;
        // Multiplies by a fixed odd constant, then XORs the high 16 bits into the low ones, so the
        // bits kept by the mask depend on the whole hash; the index falls in [0, mask].
        int h = element.hashCode() * 0x9e3779b9;
        int i = (h ^ h >>> 16) & m;

        Object curEl = tab[i];

        // Probes forward from the home slot, wrapping through the mask, until it finds an empty
        // slot or an equal element. An equal element means the call returns without inserting, so
        // duplicates are ignored.
        if (curEl != null) {
            if (curEl.equals(element)) {
                return;
            }
            while (true) {
                i = (i + 1) & m;

                curEl = tab[i];

                if (curEl == null) {
                    break;
                } else if (curEl.equals(element)) {
                    return;
                }
            }
        }
        tab[i] = element;
        int sz = ++size;

        // Growth example: with capacity 16 and threshold 12, the 12th add rehashes into 32 slots
        // and sets threshold to 24, which keeps empty slots for probing.
        if (sz >= threshold) {
            Object[] oldTab = table;
            int oldCap = oldTab.length;
            int newCap = oldCap << 1;
            int newM = newCap - 1;
            Object[] newTab = new Object[newCap];
            // Walks the old table from its end, skipping nulls, exactly sz times. Each element is
            // probed again because its slot depends on the new mask.
            for (int j = oldCap, cnt = sz; cnt-- != 0; ) {
                while ((curEl = oldTab[--j]) == null) ;
                int hash = curEl.hashCode() * 0x9e3779b9;
                i = (hash ^ hash >>> 16) & newM;
                if (newTab[i] != null) {
                    while (true) {
                        i = (i + 1) & newM;
                        if (newTab[i] == null)
                            break;
                    }
                }
                newTab[i] = oldTab[j];
            }
            mask = newM;
            threshold = (int) (newCap * 0.75f);

            table = newTab;
        }
    }

    /**
     * Appends to the backing array used as a circular buffer, doubling it when it becomes full.
     */
    public void addLast(Object element) {
        Object[] tab = table;
        int currentIndex = size;
        tab[currentIndex] = element;
        // The tail advances modulo threshold + 1; when it reaches the head (mask), the buffer is
        // full and grows.
        currentIndex = (currentIndex + 1) & threshold;
        size = currentIndex;
        int firstHole = mask;
        if (currentIndex == firstHole) {
            // Resize
            int oldLength = tab.length;
            // The elements from the head to the end are copied first, then those before the head,
            // so the new array holds them in order from 0. Example: with length 8 and head 3,
            // slots 3–7 move to 0–4, slots 0–2 move to 5–7, and the tail becomes 8.
            int suffixLength = oldLength - firstHole;
            int newLength = oldLength << 1;
            // The length goes negative only when doubling overflows int; Checks.fail is then
            // called.
            if (newLength >= 0) {
                Object[] newTable = new Object[newLength];
                System.arraycopy(tab, firstHole, newTable, 0, suffixLength);
                System.arraycopy(tab, 0, newTable, suffixLength, firstHole);
                table = newTable;
                mask = 0;
                size = oldLength;
                threshold = newLength - 1;
                return;
            }
            Checks.fail("Max array capacity exceeded");
        }
    }

    /**
     * Clears slot i and shifts later entries of the same probe run back, so lookups that stop at
     * the first null still find them. The caller passes the table and its mask, and size drops by
     * one here.
     */
    public void backwardShiftDelete(Object[] q, int i, int mask) {
        this.size = this.size - 1;

        while (true) {
            int j = i + 1;
            while (true) {
                j &= mask;
                Object value = q[j];
                if (value == null) {
                    q[i] = null;
                    return;
                }
                int h = value.hashCode() * 0x9e3779b9;
                int k = (h ^ h >>> 16) & mask;
                // An entry at j may move to i only if its home slot k is not cyclically within (i,
                // j]. The two branches cover runs that do and don't wrap past the array end.
                // Example with mask 7, i=2, j=4: k=1 moves; k=3 stays, and the scan continues.
                if (i <= j ? i >= k || k > j : i >= k && k > j) {
                    q[i] = value;
                    i = j;
                    break;
                }
                j++;
            }
        }
    }
}
