// Stand-in for camera-pipe's CameraGraphComponent (the recovered code names it GraphComponent): built on the pipe's
// component and a graph's config module; graphProvider gives the graph of that config and id.
package unnamed;

import androidx.camera.camera2.pipe.config.CameraGraphConfigModule;

public final class GraphComponent {
    public final CameraComponent cameraComponent;
    public final InstanceProvider graphProvider;

    public GraphComponent(CameraComponent cameraComponent, CameraGraphConfigModule module) {
        this.cameraComponent = cameraComponent;
        this.graphProvider = () -> new GraphInstance(module.config, module.graphId);
    }
}
