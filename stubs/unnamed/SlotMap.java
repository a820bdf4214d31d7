// Stand-in for androidx.collection's MutableScatterMap (collection 1.4; the pom has 1.1), under the
// name Compose's multi-value map uses: keys and values in slots, with one control byte per slot
// packed eight to a long in metadata (below 128: occupied, 0x80: empty), and a final group that is
// never scanned whole. Slots are filled in order and searched linearly. Called members only.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class SlotMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] keys = new Object[7];
    public Object[] values = new Object[7];
    public long[] metadata = emptyMetadata(7);
    private int used;
    private int size;

    private static long[] emptyMetadata(int capacity) {
        long[] metadata = new long[(capacity + 8) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        return metadata;
    }

    private boolean occupied(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 255L) < 128;
    }

    private void mark(int slot, long control) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(255L << shift)) | (control << shift);
    }

    private int find(Object key) {
        for (int slot = 0; slot < used; slot++) {
            if (occupied(slot) && Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public void set(Object key, Object value) {
        int slot = find(key);
        if (slot < 0) {
            if (used == keys.length) {
                int capacity = keys.length * 2 + 1;
                keys = Arrays.copyOf(keys, capacity);
                values = Arrays.copyOf(values, capacity);
                long[] grown = emptyMetadata(capacity);
                System.arraycopy(metadata, 0, grown, 0, metadata.length - 1);
                metadata = grown;
            }
            slot = used++;
            keys[slot] = key;
            mark(slot, 0L);
            size++;
        }
        values[slot] = value;
    }

    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object value = values[slot];
        keys[slot] = null;
        values[slot] = null;
        mark(slot, 0x80L);
        size--;
        return value;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
