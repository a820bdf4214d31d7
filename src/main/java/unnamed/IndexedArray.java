/*
 * Pairs a fixed size, taken from initialCapacity, with a replaceable int array.
 */
package unnamed;

public final class IndexedArray {

    public int[] values;
    public final int size;

    public IndexedArray(int initialCapacity, int[] values) {
        this.size = initialCapacity;
        this.values = values;
    }
}
