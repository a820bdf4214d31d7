package unnamed;

import java.util.Arrays;

/**
 * Maps long keys to objects using two parallel arrays sorted by key.
 */
public final class LongSparseArray2 implements Cloneable {
    /**
     * Creates a new SparseArray containing no mappings that will not
     * require any additional memory allocation to store the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * sparse array will be initialized with a light-weight representation
     * not requiring any additional array allocations.
     */
    public LongSparseArray2(int initialCapacity) {
         // Capacity zero shares the empty arrays, and the first put allocates.
         if (initialCapacity == 0) {
            keys = ArrayHelpers.EMPTY_LONGS;
            values = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to the next (2^n - 12) bucket.
            int need = initialCapacity * 8;
            for (int i = 4; i < 32; i++) {
                if (need <= (1 << i) - 12) {
                    need = (1 << i) - 12;
                    break;
                }
            }
            // For example, capacity 10 needs 80 bytes. The smallest bucket of at least 80 is 116
            // (2^7 - 12), giving 14 slots.
            initialCapacity = need / 8;
            keys = new long[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    /**
     * Creates a new SparseArray with room for ten mappings.
     */
    public LongSparseArray2(Object unused) {
        // The argument is ignored.
        this(10);
    }

    /**
     * Removes all key-value mappings from this SparseArray.
     */
    public void clear() {
        // Only values are nulled, to release references. Stale keys beyond `size` are never read.
        int n = size;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        needsCompaction = false;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public Object get(long key) {
        // The search covers only the first `size` slots, which may still hold DELETED markers. A
        // hit on a marker counts as absent.
        int i = ArrayHelpers.binarySearch(keys, size, key);

        if (i < 0 || values[i] == ArrayHelpers.DELETED) {
            return null;
        } else {
            return values[i];
        }
    }

    /**
     * Returns the index for which {@link #keyAt} would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    public int indexOfKey(long key) {
        // Compacting first makes the returned index match the positions used by keyAt and valueAt.
        if (needsCompaction) {
            // Compact out deleted entries.
            int n = size;
            long[] keys = this.keys;
            Object[] values = this.values;

            // `o` is the write cursor. Live entries keep their order, so keys stay sorted.
            int o = 0;
            for (int i = 0; i < n; i++) {
                Object val = values[i];
                if (val != ArrayHelpers.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        // The vacated slot is cleared so it holds no stale reference.
                        values[i] = null;
                    }
                    o++;
                }
            }

            needsCompaction = false;
            size = o;
        }

        return ArrayHelpers.binarySearch(keys, size, key);
    }

    /**
     * Number of occupied slots, including deleted entries that have not
     * been compacted yet.
     */
    public int size;


    /**
     * Creates a copy of this SparseArray.  The copy will contain
     * copies of the mappings contained in this SparseArray, but neither
     * array will contain a reference to the other array.
     * The values themselves are not cloned.
     */

    @Override
    public Object clone() throws CloneNotSupportedException {
        LongSparseArray2 clone = null;
        Object clone2 = super.clone();
        clone = (LongSparseArray2) clone2;
        // The clone gets its own key and value arrays, but the value objects are shared.
        clone.keys = keys.clone();
        clone.values = values.clone();
        return clone;
    }

    /**
     * Returns the key from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size2()-1)</code> will return the largest
     * key.</p>
     */
    public long keyAt(int index) {
        if (index >= 0) {
            int n = size;
            if (index < n) {
                // Indices count only live entries, so pending deletions are compacted before
                // reading.
                if (needsCompaction) {
                    long[] keys = this.keys;
                    Object[] values = this.values;

                    int o = 0;
                    for (int i = 0; i < n; i++) {
                        Object val = values[i];
                        if (val != ArrayHelpers.DELETED) {
                            if (i != o) {
                                keys[o] = keys[i];
                                values[o] = val;
                                values[i] = null;
                            }
                            o++;
                        }
                    }

                    needsCompaction = false;
                    size = o;
                }

                return keys[index];
            }
        }
        ThrowHelper.throwIllegalArgument("Expected index to be within 0..size()-1, but was " + index);
        return 0L;
    }

    public long[] keys;

    /**
     * Returns the value from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be associated with the values corresponding to the same index, e.g.,
     * <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size2()-1)</code> will return the largest
     * key.</p>
     */
    public Object valueAt(int index) {
        if (index >= 0) {
            int n = size;
            if (index < n) {
                if (needsCompaction) {
                    long[] keys = this.keys;
                    Object[] values = this.values;

                    int o = 0;
                    for (int i = 0; i < n; i++) {
                        Object val = values[i];
                        if (val != ArrayHelpers.DELETED) {
                            if (i != o) {
                                keys[o] = keys[i];
                                values[o] = val;
                                values[i] = null;
                            }
                            o++;
                        }
                    }

                    needsCompaction = false;
                    size = o;
                }

                return values[index];
            }
        }
        ThrowHelper.throwIllegalArgument("Expected index to be within 0..size()-1, but was " + index);
        return null;
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(long key, Object value) {
        int i = ArrayHelpers.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;

            // A DELETED slot at the insertion point lies between the right neighbours, so it can
            // be reused without shifting.
            if (i < size && values[i] == ArrayHelpers.DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Tombstones are reclaimed only when the arrays are full, and may make growing
            // unnecessary.
            if (needsCompaction && size >= keys.length) {
                int n = size;
                long[] keys = this.keys;
                Object[] values = this.values;

                int o = 0;
                for (int i1 = 0; i1 < n; i1++) {
                    Object val = values[i1];
                    if (val != ArrayHelpers.DELETED) {
                        if (i1 != o) {
                            keys[o] = keys[i1];
                            values[o] = val;
                            values[i1] = null;
                        }
                        o++;
                    }
                }

                needsCompaction = false;
                size = o;

                // Search again because indices may have changed.
                i = ~ArrayHelpers.binarySearch(keys, size, key);
            }

            if (size >= keys.length) {
                // Round the byte size up to the next (2^n - 12) bucket.
                int n = (size + 1) * 8;
                for (int i1 = 4; i1 < 32; i1++) {
                    if (n <= (1 << i1) - 12) {
                        n = (1 << i1) - 12;
                        break;
                    }
                }
                n = n / 8;

                long[] nkeys = Arrays.copyOf(keys, n);
                Object[] nvalues = Arrays.copyOf(values, n);

                keys = nkeys;
                values = nvalues;
            }

            // Entries from i to size - 1 move up one slot to open position i.
            if (size - i != 0) {
                kotlin.collections.ArraysKt.copyInto(keys, keys, i + 1, i, size);
                kotlin.collections.ArraysKt.copyInto(values, values, i + 1, i, size);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public Object[] values;

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void delete(long key) {
        int i = ArrayHelpers.binarySearch(keys, size, key);

        if (i >= 0) {
            if (values[i] != ArrayHelpers.DELETED) {
                // Deleting only marks the slot. The arrays and `size` shrink only at the next
                // compaction.
                values[i] = ArrayHelpers.DELETED;
                needsCompaction = true;
            }
        }
    }

    /** Set when deleted entries are waiting to be compacted. */
    public boolean needsCompaction;

    /**
     * Returns the number of key-value mappings that this SparseArray
     * currently stores.
     */
    public int size2() {
        // The `size` field includes tombstones. This method returns the live count.
        if (needsCompaction) {
            // Compact out deleted entries.
            int n = size;
            long[] keys = this.keys;
            Object[] values = this.values;

            int o = 0;
            for (int i = 0; i < n; i++) {
                Object val = values[i];
                if (val != ArrayHelpers.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = val;
                        values[i] = null;
                    }
                    o++;
                }
            }

            needsCompaction = false;
            size = o;
        }

        return size;
    }

    /**
     * Returns a string representation of this SparseArray. The string
     * will contain "key=value" for all items separated with ", ".
     */
    @Override
    public String toString() {
        // size2 compacts, so the loop below sees only live entries in key order.
        if (size2() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(28 * size);
        buffer.append('{');
        for (int num = 0; num < size; num++) {
            if (num > 0) {
                buffer.append(", ");
            }
            long n = keyAt(num);
            buffer.append(n);
            buffer.append('=');
            Object obj = valueAt(num);
            if (obj != this) {
                buffer.append(obj);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
