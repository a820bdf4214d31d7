// Stand-in for camera-pipe's CameraPipe (the recovered code names it GraphRegistry): graphs are created under lock
// until it is closed; parent holds the pipe's component.
package unnamed;

public final class GraphRegistry {
    public final Object lock = new Object();
    public boolean closed;
    public final Components parent;

    public GraphRegistry(CameraComponent cameraComponent) {
        this.parent = new Components(cameraComponent);
    }

    /** The pipe's Dagger components. */
    public static final class Components {
        public final CameraComponent cameraComponent;

        public Components(CameraComponent cameraComponent) {
            this.cameraComponent = cameraComponent;
        }
    }
}
