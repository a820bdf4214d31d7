/*
 * Holds one shared ComposeEntryFactory, built once during class initialization from a kind-27
 * descriptor.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final ComposeEntryFactory DEFAULT;

    static {
        EntryDescriptor entryDescriptor = new EntryDescriptor((byte) 27);
        DEFAULT = new ComposeEntryFactory(entryDescriptor, (byte) 0);
    }
}
