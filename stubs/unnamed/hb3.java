// Stand-in for an outside class under the obfuscated name hb3: the pair (a, b) that ActionDispatcher5's consumer (c52) passes on to d27.q.
package unnamed;

public final class hb3 {
    public final Object a;
    public final Object b;

    public hb3(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
