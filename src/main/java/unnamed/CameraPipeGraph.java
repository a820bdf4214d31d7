/*
 * Hands out a camera controller and a frame graph from the providers in the supplied dependencies.
 * Each getter checks under one shared lock that the closed flag is false and throws
 * IllegalStateException otherwise. Each instance numbers itself from a shared counter at
 * construction, and toString shows that number.
 */
package unnamed;

public final class CameraPipeGraph {
    public final CameraPipeDependencies graphConfig;
    public final Object lock;
    public boolean closed;
    public final int instanceId;

    public CameraPipeGraph(CameraPipeDependencies dependencies) {
        this.graphConfig = dependencies;
        InstanceCounter counter = CameraPipeIds.counter;
        int andIncrement = InstanceCounter.updater.incrementAndGet(counter);
        this.instanceId = andIncrement;
        this.lock = new Object();
    }

    public final CameraController getCameraController() {
        CameraController cameraGraph;
        synchronized(this.lock) {
            if(this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            // The provider is read while the lock is held, so the closed check and the read happen
            // as one step.
            cameraGraph = (CameraController) this.graphConfig.cameraControllerProvider.get();
        }
        return cameraGraph;
    }

    public final FrameGraph getFrameGraph() {
        FrameGraph frameGraph;
        synchronized(this.lock) {
            if(this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            frameGraph = (FrameGraph) this.graphConfig.frameGraphProvider.get();
        }
        return frameGraph;
    }

    @Override
    public final String toString() {
        return "CameraPipe-" + this.instanceId;
    }
}
