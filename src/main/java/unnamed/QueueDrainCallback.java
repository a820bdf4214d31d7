package unnamed;

import android.view.Choreographer;

/**
 * Drains the dispatcher's queue when posted to its handler or when the next frame comes, whichever
 * runs first.
 */
public final class QueueDrainCallback implements Runnable, Choreographer.FrameCallback {
    public final ChoreographerDispatcher dispatcher;

    public QueueDrainCallback(ChoreographerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.drainQueue();
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.dispatcher.drainQueue();
    }
}
