// Stand-in for an outside callback interface under the obfuscated name dj9 that the recovered dispatcher
// ActionDispatcher5 implements: datatransport's critical section (execute_2 runs it under the guard and gives its result).
package unnamed;

public interface dj9 {
    Object execute_2();
}
