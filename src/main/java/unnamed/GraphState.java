/*
 * Provides two shared graph state constants, started and starting, each built from its name
 * through NamedState.
 */
package unnamed;

public final class GraphState extends NamedState {
    public static final GraphState GRAPH_STARTED = new GraphState("GRAPH_STARTED");
    public static final GraphState GRAPH_STARTING = new GraphState("GRAPH_STARTING");

    public GraphState(String name) {
        super(name);
    }
}
