package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Waits for the next frame: when it comes, onFrame is given the frame time and the waiting
 * continuation resumes with its result (or its failure).
 */
public final class FrameTask implements Choreographer.FrameCallback {
    public final Continuation continuation;
    public final Function1 onFrame;

    public FrameTask(Continuation continuation, Function1 onFrame) {
        this.continuation = continuation;
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.onFrame.invoke(frameTimeNanos);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        this.continuation.resumeWith(result);
    }
}
