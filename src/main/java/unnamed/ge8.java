/*
 * Map view backed by the md8 held in c: size, key lookup and get all delegate to it, and get
 * unwraps the cg6 entry stored for each key. The shared instance d uses j97.O0 for both a and b,
 * together with md8.c. The a, b and d methods return ke8 and kx6 views over this map, told apart
 * by their byte kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ge8 extends m2 implements fe8 {
    public static final ge8 d;
    public final Object a;
    public final Object b;
    public final md8 c;

    static {
        j97 marker;
        d = new ge8(marker = j97.O0, marker, Objects.requireNonNull(md8.c));
    }

    public ge8(Object a, Object b, md8 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Set a() {
        return new ke8(this, (byte) 0);
    }

    @Override
    public final Set b() {
        return new ke8(this, (byte) 1);
    }

    @Override
    public final int c() {
        return c.c();
    }

    @Override
    public final boolean containsKey(Object o) {
        return c.containsKey(o);
    }

    @Override
    public final Collection d() {
        return new kx6(this, (byte) 3);
    }

    @Override
    public final boolean equals(Object o) {
        md8 hashMap = this.c;
        nmb root = hashMap.a;
        if (o == this) {
            return true;
        }
        if (o instanceof Map) {
            int size = hashMap.c();
            Map map = (Map) o;
            // Equal sizes are required first. For ge8, he8, md8 and pd8 the backing root is
            // compared directly through root.g, using a distinct sa6 kind for each type; any other
            // Map falls back to super.equals.
            if (size == map.size()) {
                if (map instanceof ge8) {
                    return root.g(((ge8) o).c.a, new sa6((byte) 22));
                }
                if (map instanceof he8) {
                    return root.g(((he8) o).d.c, new sa6((byte) 23));
                }
                if (map instanceof md8) {
                    return root.g(((md8) o).a, new sa6((byte) 24));
                }
                if (map instanceof pd8) {
                    return root.g(((pd8) o).c, new sa6((byte) 25));
                }
                return super.equals(o);
            }
        }
        return false;
    }

    @Override
    public final Object get(Object o) {
        // Returns the entry's a field, or null when c has no entry for the key.
        cg6 entry = (cg6) c.get(o);
        if (entry != null) {
            return entry.a;
        }
        return null;
    }
}
