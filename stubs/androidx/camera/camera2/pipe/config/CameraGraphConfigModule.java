// Stand-in for camera-pipe's CameraGraphConfigModule: the config and id of the graph a CameraGraphComponent builds.
package androidx.camera.camera2.pipe.config;

import unnamed.GraphConfig;
import unnamed.GraphId;

public final class CameraGraphConfigModule {
    public final GraphConfig config;
    public final GraphId graphId;

    public CameraGraphConfigModule(GraphConfig config, GraphId graphId) {
        this.config = config;
        this.graphId = graphId;
    }
}
