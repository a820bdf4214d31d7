// Stand-in for camera-pipe's CameraGraph.Config (the recovered code names it GraphConfig): the camera a graph opens.
package unnamed;

public final class GraphConfig {
    /** The id of the camera the graph opens. */
    public final String camera;

    public GraphConfig(String camera) {
        this.camera = camera;
    }
}
