package unnamed;

/** Parallel int and object storage, read by position. */
public final class IntObjectArray {
    public int[] ints;
    public Object[] objects;

    public IntObjectArray(int intCapacity, int objectCapacity) {
        this.ints = new int[intCapacity];
        this.objects = new Object[objectCapacity];
    }
}
