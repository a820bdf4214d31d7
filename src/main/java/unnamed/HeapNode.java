package unnamed;

/**
 * An entry of the binary heap that ExpansionBuffer keeps: ordered by sortKey, smallest first, and
 * knowing its own slot in heapIndex, which is -1 while it is not in the heap.
 */
public class HeapNode {
    public long sortKey;
    public int heapIndex = -1;

    public HeapNode(long sortKey) {
        this.sortKey = sortKey;
    }
}
