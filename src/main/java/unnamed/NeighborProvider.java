package unnamed;

/**
 * The nodes a node of a graph leads to, for a walk over the graph.
 */
public interface NeighborProvider {
    Iterable getNeighbors(Object node);
}
