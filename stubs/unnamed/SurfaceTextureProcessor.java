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
    public boolean released;

    public SurfaceTextureProcessor(GlRenderer renderer, Handler glHandler) {
        this.renderer = renderer;
        this.glHandler = glHandler;
        this.glExecutor = new GlExecutor(glHandler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }

    /** Releases the processor once it was asked to and no input surface is open. */
    public void releaseIfIdle() {
        if (released && inputSurfaceCount == 0) {
            outputSurfaces.clear();
        }
    }
}
