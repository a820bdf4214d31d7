/*
 * Builds one shared ComposeEntryFactory when the class is initialized, using an IndexedSupplier
 * created with mode 29.
 */
package unnamed;

public abstract class ComposeEntries {

    public static final ComposeEntryFactory factory;

    static {
        IndexedSupplier supplier = new IndexedSupplier((byte) 29);
        factory = new ComposeEntryFactory(supplier, (byte) 0);
    }
}
