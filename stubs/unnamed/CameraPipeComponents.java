// Stand-in for camera-pipe's CameraX components under the name the re-homed CameraX code in `unnamed` gives them, as
// CameraX's shutdown (DispatchRunnable kind 27) tears them down: a closed flag, the capture request state, the camera
// adapter, and the lazily opened pipe session. No camera runs here, so the session is never opened.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CameraPipeComponents {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final CaptureRequestState controller = new CaptureRequestState();
    public final androidx.camera.camera2.adapter.d adapter = new androidx.camera.camera2.adapter.d();
    public final Lazy graphLazy = LazyKt.lazy(() -> new PipeSession(new PipeComponent(androidx.camera.camera2.pipe.internal.d::new)));
}
