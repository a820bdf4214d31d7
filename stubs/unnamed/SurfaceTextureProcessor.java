// Stand-in for CameraX's DefaultSurfaceProcessor: takes the camera's input surfaces on a SurfaceTexture of its
// renderer and draws into its output surfaces. No GL runs here, so a frame draws nothing.
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceTextureProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final GlRenderer renderer;
    public final Handler glHandler;
    public final GlExecutor glExecutor;
    public final Map<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;

    public SurfaceTextureProcessor(GlRenderer renderer, Handler glHandler) {
        this.renderer = renderer;
        this.glHandler = glHandler;
        this.glExecutor = new GlExecutor(glHandler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /** Frees the renderer once no input surface is open; the stand-in holds no GL state, so there is nothing to free. */
    public void releaseIfIdle() {
    }
}
