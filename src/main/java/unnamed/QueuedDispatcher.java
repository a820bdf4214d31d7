/*
 * A dispatcher that either runs work through its own runnable queue or forwards it to the
 * immediate main dispatcher. A runnable goes into the queue and is drained at once only when the
 * immediate dispatcher reports no dispatch needed and the queue is not finished but is paused.
 * Otherwise the runnable is wrapped together with the queue and handed to the immediate
 * dispatcher.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueuedDispatcher extends CoroutineDispatcherBase {
    public final RunnableQueue queue = new RunnableQueue((byte) 0);

    public QueuedDispatcher() {
        super();
    }

    @Override
    public void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // read for its class initialization only
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        MainDispatcher immediate = MainDispatcherLoader.dispatcher.immediate;
        boolean dispatchNeeded = immediate.isDispatchNeeded(coroutineContext);
        if(!dispatchNeeded && !this.queue.finished && this.queue.paused) {
            // If offer fails, the failure is reported through IllegalStateLogger.fail instead of
            // being dropped silently.
            if(((ArrayDeque)this.queue.runnables).offer(runnable)) {
                this.queue.drain();
            }
            else {
                IllegalStateLogger.fail("cannot enqueue any more runnables");
            }
            return;
        }
        immediate.dispatch(coroutineContext, new SwitchRunnable(this.queue, runnable, (byte) 11));
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // read for its class initialization only
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        if(MainDispatcherLoader.dispatcher.immediate.isDispatchNeeded(coroutineContext)) {
            return true;
        }

        // This is true only when the queue is not finished and is paused.
        return !(this.queue.finished || !this.queue.paused);
    }
}
