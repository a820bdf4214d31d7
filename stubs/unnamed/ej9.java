// Stand-in for Google datatransport runtime's event metadata pair (SQLiteEventStore.Metadata) under the
// obfuscated name ej9: a name (a) and its value (b).
package unnamed;

public final class ej9 {
    public final String a;
    public final String b;

    public ej9(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
