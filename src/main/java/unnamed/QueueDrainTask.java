/*
 * Task run on an executor chosen by its constructor, doing one of three jobs by opCode: calling
 * onReady for a call listener, dispatching a listener registration, or draining a listener's
 * queued runnables. The draining job shares state with the listener: it reads and replaces the
 * listener's pending list and ready flag under the listener's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QueueDrainTask extends TaskBase {
    public final byte opCode;
    public final Object owner;

    public QueueDrainTask(CallbackHolder2 owner) {
        super(((ChannelState) owner.channel).executor, (byte) 1);
        this.opCode = (byte) 0;
        this.owner = owner;
    }

    public QueueDrainTask(ListenerRegistration owner, ExecutorHandle eventExecutor) {
        super(eventExecutor, (byte) 1);
        this.opCode = (byte) 1;
        this.owner = owner;
    }

    public QueueDrainTask(ListenerRegistration registration, ReadyGatedListener owner) {
        super(registration.context, (byte) 1);
        this.opCode = (byte) 2;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (this.opCode) {
            case 0:
                CallbackHolder2 cb = (CallbackHolder2) this.owner;
                // TracingContext.current is touched on both normal and failing exits; a failure
                // there while another throwable is propagating is added to it as suppressed
                // instead of replacing it.
                TracingContext.enter();
                try {
                    TracingContext.current.getClass();
                    if (cb.status == null) {
                        try {
                            ((CallListener) cb.listener).onReady();
                        } catch (Throwable t) {
                            // The failure is stored on cb.status before the stream is cancelled, so
                            // later executions skip onReady.
                            MethodDescriptor2 status = MethodDescriptor2.CANCELLED.withCause(t).withDescription("Failed to call onReady.");
                            cb.status = status;
                            ((ChannelState) cb.channel).failureHandler.cancel(status);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        TracingContext.current.getClass();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }

                    throw th;
                }

                TracingContext.current.getClass();
                return;
            case 1:
                ((ListenerRegistration) this.owner).dispatch();
                return;
            default:
                ReadyGatedListener listener = (ReadyGatedListener) this.owner;
                listener.getClass();
                // Emptied lists are reused: after a batch runs, the cleared list becomes the spare
                // swapped in next time, so the loop allocates only one extra list.
                List taskCache = new ArrayList();

                // Swap the pending list with an empty one and run outside the lock until nothing is left
                while(true) {
                    List cache;
                    synchronized(listener) {
                        List pending = listener.pending;
                        // The emptiness check, setting pending to null and setting ready all
                        // happen under one lock, which ends the drain.
                        if (pending.isEmpty()) {
                            listener.pending = null;
                            listener.ready = true;
                            return;
                        }

                        cache = listener.pending;
                        listener.pending = taskCache;
                    }

                    Iterator iterator = cache.iterator();

                    while(iterator.hasNext()) {
                        Runnable runnable = (Runnable)iterator.next();
                        // A runnable that throws ends the drain: ready stays false and the rest of
                        // that batch does not run.
                        runnable.run();
                    }

                    cache.clear();
                    taskCache = cache;
                }
        }
    }
}
