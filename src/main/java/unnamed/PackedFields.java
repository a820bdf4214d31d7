package unnamed;

/**
 * Field values kept by field number, 1 through count: each slot's type (1 empty, 2 long, 3 int,
 * 4 string, 5 bytes) and its value in the array of that type.
 */
public final class PackedFields {
    public int count;
    public int[] types;
    public long[] longValues;
    public int[] intValues;
    public String[] stringValues;
    public byte[][] bytesValues;

    public PackedFields(int capacity) {
        this.types = new int[capacity + 1];
        this.longValues = new long[capacity + 1];
        this.intValues = new int[capacity + 1];
        this.stringValues = new String[capacity + 1];
        this.bytesValues = new byte[capacity + 1][];
    }
}
