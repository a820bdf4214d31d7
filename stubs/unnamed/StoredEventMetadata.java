// Stand-in for Google datatransport runtime's event metadata pair (SQLiteEventStore.Metadata) under the
// name StoredEventMetadata: a name (a) and its value (b).
package unnamed;

public final class StoredEventMetadata {
    public final String a;
    public final String b;

    public StoredEventMetadata(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
