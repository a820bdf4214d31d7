package unnamed;

/**
 * A SQL query with its arguments, bound by 1-based index. bindingTypes records each argument's
 * kind: 1 long, 2 double, 3 string, 4 blob, 5 null.
 */
public final class BoundQuery {
    public final String query;
    public final int[] bindingTypes;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public BoundQuery(String query, int argCount) {
        this.query = query;
        int capacity = argCount + 1;
        this.bindingTypes = new int[capacity];
        this.longBindings = new long[capacity];
        this.doubleBindings = new double[capacity];
        this.stringBindings = new String[capacity];
        this.blobBindings = new byte[capacity][];
    }
}
