// Stand-in for CameraX's GL thread executor: runs each task on the GL thread's handler.
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class GlExecutor implements Executor {
    private final Handler handler;

    public GlExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
