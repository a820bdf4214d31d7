// Stand-in for an outside callback interface under the obfuscated name c52 that the recovered dispatcher
// ActionDispatcher5 implements: a consumer (accept gets each value).
package unnamed;

public interface c52 {
    void accept(Object value);
}
