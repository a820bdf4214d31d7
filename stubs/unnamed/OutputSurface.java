// Stand-in for CameraX's SurfaceOutput under the name the recovered code uses: a surface that an effect draws to,
// and the listener told when its user asks to close it.
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class OutputSurface {
    private final Surface surface;
    private Executor closeExecutor;
    private androidx.core.util.Consumer closeListener;
    public boolean closed;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    /** Gives the surface; listener is told on executor when the surface should be closed. */
    public Surface obtainSurface(Executor executor, androidx.core.util.Consumer listener) {
        this.closeExecutor = executor;
        this.closeListener = listener;
        return surface;
    }

    public void close() {
        closed = true;
    }
}
