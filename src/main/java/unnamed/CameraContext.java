package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A camera the camera repository keeps (CameraX's camera internals, as SwitchingDelegate's shutdown
 * and DispatchRunnable kind 25 use it): getFuture gives the future of its release, which the
 * repository waits for before its deinit completes. No camera runs here, so the repository holds
 * none.
 */
public interface CameraContext {
    ListenableFuture getFuture();

    /** Its camera graph (DispatchRunnable kind 23 unregisters a listener from it). */
    CameraGraph getGraph();
}
