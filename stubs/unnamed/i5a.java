// Stand-in for an outside callback interface under the obfuscated name i5a that the recovered dispatcher
// ActionDispatcher5 implements: a polled task (d does the next step and says whether it is done).
package unnamed;

public interface i5a {
    boolean d();
}
