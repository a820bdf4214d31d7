package unnamed;

import android.os.HandlerThread;

import kotlin.Unit;

/**
 * A cleanup run when the camera pipe shuts down (kind 5: the camera handler thread is told to quit
 * once the messages already queued have run).
 */
public final class ThreadCleanup implements NullaryFunction {
    public final HandlerThread thread;
    public final byte kind;

    public ThreadCleanup(HandlerThread thread, byte kind) {
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.thread.quitSafely();
        return Unit.INSTANCE;
    }
}
