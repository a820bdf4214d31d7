// Stand-in for CameraX's surface processor (the owner of the surfaces a camera effect renders to) under the name the
// recovered camera code gives it: DualSurfaceProcessor, with a primary and a secondary camera texture. No camera or
// GL renderer runs here: it keeps the surfaces and counts those still open.
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceOwner implements SurfaceTexture.OnFrameAvailableListener {
    /** Surfaces handed out and not yet released. */
    public int openSurfaceCount;
    public final DualGlRenderer renderer;
    public final Handler glHandler;
    public final GlExecutor glExecutor;
    public final Map<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public SurfaceOwner(DualGlRenderer renderer, Handler glHandler) {
        this.renderer = renderer;
        this.glHandler = glHandler;
        this.glExecutor = new GlExecutor(glHandler);
    }

    /** A new frame of the secondary texture; nothing is drawn here. */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /** Frees the renderer once no surface is open; the stand-in holds no GL state, so there is nothing to free. */
    public void releaseIfIdle() {
    }
}
