package unnamed;

/**
 * Filter for nodes.
 */
public interface NodeFilter {
    // Returns true if the node should be included.
    boolean matches(NodeParent node);
}
