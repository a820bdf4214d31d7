// Stand-in for an outside callback interface under the obfuscated name pm4 that the recovered dispatcher
// ActionDispatcher5 implements: a listener of a Compose state (c gets the state).
package unnamed;

public interface pm4 {
    void c(sf6 value);
}
