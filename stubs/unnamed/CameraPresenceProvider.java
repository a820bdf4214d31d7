// Stand-in for CameraX's camera presence provider, under the name the re-homed CameraX code in
// `unnamed` gives it: whether it runs and is active, the camera ids it saw, its adapter and the
// executor its checks run on. No camera exists here, so it never runs, sees no ids and has nothing
// to check again.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraPresenceProvider {
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean active = new AtomicBoolean(false);
    public List cameraIds = Collections.emptyList();
    public androidx.camera.camera2.adapter.d cameraAdapter;
    public final Executor executor = Runnable::run;
    /** The listeners told when a camera comes or goes; with no camera, none is ever told. */
    public final java.util.concurrent.CopyOnWriteArrayList listeners = new java.util.concurrent.CopyOnWriteArrayList();

    /** Stops watching for cameras. */
    public void f() {
        running.set(false);
        active.set(false);
    }

    /**
     * Checks the cameras again while retries remain; with no camera there is nothing to check.
     */
    public void retry(int remaining, List ids) {
    }
}
