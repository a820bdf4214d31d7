/*
 * Consumer that tears down one SurfaceTexture together with its Surface and reports the release to
 * their owner; the accepted value is ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureRelease implements androidx.core.util.Consumer {
    public final SurfaceOwner surfaceOwner;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceTextureRelease(SurfaceOwner surfaceOwner, SurfaceTexture surfaceTexture, Surface surface) {
        this.surfaceOwner = surfaceOwner;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        SurfaceOwner surfaceOwner = this.surfaceOwner;
        // The count drops before releaseIfIdle runs, so the owner's idle check already sees this
        // surface as closed.
        surfaceOwner.openSurfaceCount--;
        surfaceOwner.releaseIfIdle();
    }
}
