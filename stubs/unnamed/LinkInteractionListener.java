// Stand-in for an outside callback interface, minified as pm4, that the recovered dispatcher
// ActionDispatcher5 implements: a listener of a link (c gets the link annotation, sf6).
package unnamed;

public interface LinkInteractionListener {
    void c(sf6 value);
}
