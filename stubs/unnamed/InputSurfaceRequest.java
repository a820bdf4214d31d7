// Stand-in for CameraX's SurfaceRequest under the name the recovered code uses: a camera's request for a surface of
// a resolution. The surface provided is kept with the consumer told when it is released; no camera fills it here.
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class InputSurfaceRequest {
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    public Executor releaseExecutor;
    public androidx.core.util.Consumer releaseListener;
    public Executor transformExecutor;
    public Object transformListener;

    public InputSurfaceRequest(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    /** Sets the listener of the request's transformation, told on executor. */
    public void setTransformationCallback(Executor executor, Object listener) {
        this.transformExecutor = executor;
        this.transformListener = listener;
    }

    /** Hands the surface to the camera; listener is told on executor once the camera no longer uses it. */
    public void provideSurface(Surface surface, Executor executor, androidx.core.util.Consumer listener) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.releaseListener = listener;
    }
}
