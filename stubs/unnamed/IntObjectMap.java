// Stand-in for androidx.collection's MutableIntObjectMap (collection 1.4, newer than the served one), under the
// name the re-homed Compose code gives it: a map from int keys to values in open-addressed slots. Lowered code
// asks findIndex for a key's slot and writes keys[slot] and valuesArray[slot] itself.
package unnamed;

import java.util.Arrays;

public final class IntObjectMap {
    public int[] keys = new int[8];
    public Object[] valuesArray = new Object[8];
    private boolean[] used = new boolean[8];
    private int size;

    /** The value of key, or null when it has none. */
    public Object get(int key) {
        int slot = slotOf(key);
        return slot >= 0 && used[slot] ? valuesArray[slot] : null;
    }

    /**
     * The slot of key: the one that holds it, or the free one it goes into (taken for it now; the
     * table grows first when it is three quarters full).
     */
    public int findIndex(int key) {
        int slot = slotOf(key);
        if (slot >= 0 && used[slot]) {
            return slot;
        }
        if ((size + 1) * 4 > keys.length * 3) {
            grow();
            slot = slotOf(key);
        }
        used[slot] = true;
        keys[slot] = key;
        size++;
        return slot;
    }

    private int slotOf(int key) {
        int mask = keys.length - 1;
        int slot = (key * 0x9E3779B9) >>> 16 & mask;
        while (used[slot] && keys[slot] != key) {
            slot = (slot + 1) & mask;
        }
        return slot;
    }

    private void grow() {
        int[] oldKeys = keys;
        Object[] oldValues = valuesArray;
        boolean[] oldUsed = used;
        keys = new int[oldKeys.length * 2];
        valuesArray = new Object[oldKeys.length * 2];
        used = new boolean[oldKeys.length * 2];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldUsed[i]) {
                int slot = slotOf(oldKeys[i]);
                used[slot] = true;
                keys[slot] = oldKeys[i];
                valuesArray[slot] = oldValues[i];
            }
        }
    }

    @Override
    public String toString() {
        return "IntObjectMap(size=" + size + ", keys=" + Arrays.toString(keys) + ")";
    }
}
