/*
 * Keeps the most recent capacity entries, overwriting the oldest once full, and lists them oldest
 * first. For example, with a capacity of 3, four adds leave head at 1 and size at 3, so toList
 * reads slots 1, 2, 0. A capacity of 0 makes add divide by zero and throw.
 */
package unnamed;

import java.util.ArrayList;

public final class RingBuffer {
    public RingEntry[] buffer;
    public int capacity;
    public int head;
    public int size;

    public RingBuffer(int cap) {
        this.capacity = cap;
        RingEntry[] arr = new RingEntry[cap];
        for (int n = 0; n != cap; ++n) {
            arr[n] = null;
        }
        this.buffer = arr;
    }

    public final void add(RingEntry new_entry) {
        this.buffer[this.head] = new_entry;
        // head always points at the next slot to write, which is also the oldest entry once the
        // buffer has wrapped.
        this.head = (this.head + 1) % this.capacity;
        if (this.size < this.capacity) {
            this.size += 1;
        }
    }

    public final ArrayList toList() {
        ArrayList entries = new ArrayList();
        int n = 0;
        do {
            // The list is returned after size entries; an empty buffer returns an empty list
            // immediately.
            if (n == this.size) return entries;
            int start_idx = this.head - this.size + n;
            // Adding capacity before the modulo keeps the index non-negative; for example, head 1,
            // size 3, n 0 gives -2, which becomes 1.
            int idx = (start_idx + this.capacity) % this.capacity;
            RingEntry entry = this.buffer[idx];
            if (entry != null) {
                entries.add(entry);
            }
            ++n;
        } while (true);
    }
}
