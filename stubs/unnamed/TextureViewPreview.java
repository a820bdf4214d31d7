// Stand-in for CameraX's TextureViewImplementation under the name the re-homed code in `unnamed` gives it:
// the listener told when its surface is no longer in use, the future of the surface's release and the
// surface request it serves (each cleared once its surface is released).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class TextureViewPreview {
    public SurfaceReleaseListener pendingTask;
    public ListenableFuture<?> releaseFuture;
    public SizeInfo sizeInfo;
}
