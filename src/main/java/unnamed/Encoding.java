/*
 * Value type around a required name; equality, hashing and the Encoding{name="..."} text all come
 * from that name alone.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            LogUtils.fail("name is null");
            throw null;
        }
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Encoding)) return false;
        return this.name.equals(((Encoding) other).name);
    }

    public final int hashCode() {
        // XOR-ing the name's hash with a fixed constant keeps equal names hashing equally.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return BoolHashing.appendWithSuffix(this.name, "\"}", new StringBuilder("Encoding{name=\""));
    }
}
