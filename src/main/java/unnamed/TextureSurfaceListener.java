/*
 * Connects a TextureView's surface lifecycle to the shared TextureViewImpl state. On availability
 * it records the texture and then either completes a pending surface request or signals readiness.
 * On destruction it clears the texture and, if a surface future is still outstanding, defers
 * release until that future finishes. Each frame update resolves a stored completer at most once.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final TextureViewImpl viewImpl;

    public TextureSurfaceListener(TextureViewImpl textureViewImpl) {
        this.viewImpl = textureViewImpl;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        LogHelper.log(3, "TextureViewImpl");
        TextureViewImpl textureViewImpl = this.viewImpl;
        textureViewImpl.surfaceTexture = surfaceTexture;
        // A non-null surfaceFuture means a surface request is in progress, so completing its
        // callback takes the place of notifyReady.
        if (textureViewImpl.surfaceFuture != null) {
            // The getClass call makes a missing surfaceRequest fail here with
            // NullPointerException.
            textureViewImpl.surfaceRequest.getClass();
            Objects.toString(this.viewImpl.surfaceRequest);
            LogHelper.log(3, "TextureViewImpl");
            this.viewImpl.surfaceRequest.callback.complete();
            return;
        }
        textureViewImpl.notifyReady();
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        TextureViewImpl textureViewImpl = this.viewImpl;
        textureViewImpl.surfaceTexture = null;
        ListenableFuture listenableFuture = textureViewImpl.surfaceFuture;
        // While the future is outstanding, the texture is kept and released later, after the
        // future completes, by a callback on the main-thread executor.
        if (listenableFuture != null) {
            AnimationCompat releaseCallback = new AnimationCompat(this, surfaceTexture, (byte) 10);
            Executor executor = ExecutorHelper.mainExecutor(textureViewImpl.view.getContext());
            listenableFuture.addListener(new CallbackRunnable(listenableFuture, releaseCallback, (byte) 0), executor);
            this.viewImpl.pendingSurface = surfaceTexture;
            // Returning false tells TextureView not to release the SurfaceTexture itself, because
            // the deferred callback owns it now.
            return false;
        }
        LogHelper.log(3, "TextureViewImpl");
        // With no pending future, returning true lets TextureView release the texture at once.
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        LogHelper.log(3, "TextureViewImpl");
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // getAndSet(null) takes and clears the completer atomically, so only one update sees it.
        // Later frames get null until a new completer is stored.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.viewImpl.completerRef.getAndSet(null);
        if (completer != null) {
            completer.b(null);
        }
    }
}
