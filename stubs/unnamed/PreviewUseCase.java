// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (Preview). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import java.util.concurrent.Executor;

/** The preview: where its frames would go (the view's surface provider) and on which executor. */
public final class PreviewUseCase extends CameraUseCase {
    public static final Executor DEFAULT_SURFACE_EXECUTOR = Runnable::run;
    public Executor surfaceExecutor;
    public Object surfaceProvider;

    public PreviewUseCase(PreviewConfig config) {
        super(config);
    }

    public void setSurfaceProvider(Object provider) {
        this.surfaceProvider = provider;
    }
}
