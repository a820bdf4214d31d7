/*
 * Immutable pair of a name and a count. The static keys FIELD_NAME and FIELD_VALUE are the base-36
 * strings of 0 and 1, which are simply "0" and "1".
 */
package unnamed;

public final class KeyedValue implements BundleableItem {
    static {
        // Touches MathUtils so that its static initialisation runs first.
        String ignored = MathUtils.DEFAULT_STRING;
        FIELD_NAME = Integer.toString(0, 36);
        FIELD_VALUE = Integer.toString(1, 36);
    }

    public final static String FIELD_NAME;
    public final static String FIELD_VALUE;
    public final String name;
    public final int count;

    public KeyedValue(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
