// Stand-in for the camera-pipe holder whose graph factory lambda the recovered code names GraphFactory: registry is
// the CameraPipe that creates the graphs.
package unnamed;

public final class GraphFactory {
    public final GraphRegistry registry;

    public GraphFactory(GraphRegistry registry) {
        this.registry = registry;
    }
}
