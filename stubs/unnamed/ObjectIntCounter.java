// Stands in for androidx.collection's MutableObjectIntMap (collection 1.4, which the served
// collection 1.1 lacks) as the re-homed slot reuse policy counts with it: keys and their counts
// in parallel arrays; findIndex gives the index of a key in values, or -1.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectIntCounter {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public int size;

    public int findIndex(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Sets key's count to value. */
    public void set(int value, Object key) {
        int index = findIndex(key);
        if (index < 0) {
            if (this.size == this.keys.length) {
                this.keys = Arrays.copyOf(this.keys, this.size * 2);
                this.values = Arrays.copyOf(this.values, this.size * 2);
            }
            index = this.size++;
            this.keys[index] = key;
        }
        this.values[index] = value;
    }

    public void clear() {
        Arrays.fill(this.keys, 0, this.size, null);
        this.size = 0;
    }
}
