// Stand-in for an outside callback interface under the obfuscated name pw8 that the recovered dispatcher
// ActionDispatcher5 implements: a function (apply_2 maps its argument).
package unnamed;

public interface pw8 {
    Object apply_2(Object value);
}
