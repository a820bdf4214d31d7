// Stand-in for CameraX's DefaultSurfaceProcessor release of an input surface: once the camera is done with it, the
// SurfaceTexture and its Surface are released and the processor counts one input surface less.
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseCallback implements androidx.core.util.Consumer {
    public final SurfaceTextureProcessor processor;
    public final InputSurfaceRequest request;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaseCallback(SurfaceTextureProcessor processor, InputSurfaceRequest request, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        request.setTransformationCallback(null, null);
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        processor.inputSurfaceCount--;
        processor.releaseIfIdle();
    }
}
