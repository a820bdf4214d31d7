// Stand-in for camera-pipe's CameraGraph (the recovered code names it GraphInstance): the graph of one camera, with
// the config it was created from and its id. There is no camera here, so nothing is opened.
package unnamed;

public final class GraphInstance {
    public final GraphConfig config;
    public final GraphId id;

    public GraphInstance(GraphConfig config, GraphId id) {
        this.config = config;
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
