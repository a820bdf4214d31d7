/*
 * Runs a Runnable and, after each normal run, submits itself to the same executor again, so the
 * task repeats back to back until it is disposed or throws. Two futures are tracked. The first is
 * handed in from outside through setFirstFuture, and the second is the one each call creates.
 * dispose swaps both slots to the shared CANCELLED marker and cancels what they held. Both setters
 * check for that marker, so a future that arrives after disposal is cancelled instead of stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Callable, Disposable2 {
    /**
     * Identity marker put into both slots on dispose; it is only compared with ==, never run.
     */
    public static final FutureTask CANCELLED = new FutureTask(ScheduledTask.NO_OP, null);
    public final ExecutorService executor;
    public final AtomicReference firstFuture;
    public final AtomicReference secondFuture;
    public final Runnable task;
    /**
     * Set to the running thread for the length of call and cleared afterwards, so each cancel
     * interrupts unless it comes from the thread running call.
     */
    public Thread runner;

    public CancellableTask(Runnable task, ScheduledExecutorService executor) {
        this.task = task;
        this.firstFuture = new AtomicReference();
        this.secondFuture = new AtomicReference();
        this.executor = executor;
    }

    // Stores the future unless the task was already disposed, in which case the future is cancelled
    public final void setFirstFuture(Future future) {
        Future current;
        do {
            current = (Future) this.firstFuture.get();
            if (current == CANCELLED) {
                // The task was disposed before this future arrived, so the future is cancelled at
                // once rather than kept.
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (! this.firstFuture.compareAndSet(current, future));
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            // The next run is queued only after the task returns normally; a throw skips this and
            // ends the repetition.
            Future secondFuture = this.executor.submit(this);
            Future current;
            do {
                current = (Future) this.secondFuture.get();
                if (current == CANCELLED) {
                    // Here runner is the current thread, so the new future is cancelled without an
                    // interrupt.
                    secondFuture.cancel(this.runner != Thread.currentThread());
                    break;
                }
            } while (! this.secondFuture.compareAndSet(current, secondFuture));
            this.runner = null;
            return null;
        } catch (Throwable t) {
            this.runner = null;
            // A failure goes to RxJava's global error handler instead of being rethrown, and
            // nothing is resubmitted.
            io.reactivex.plugins.RxJavaPlugins.onError(t);
            return null;
        }
    }

    @Override
    public final void dispose() {
        Future andSet = (Future) this.firstFuture.getAndSet(CANCELLED);
        if (andSet != null && andSet != CANCELLED) {
            andSet.cancel(this.runner != Thread.currentThread());
        }
        Future andSet2 = (Future) this.secondFuture.getAndSet(CANCELLED);
        if (andSet2 != null && andSet2 != CANCELLED) {
            andSet2.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public final boolean isDisposed() {
        // Only the first slot is checked; dispose marks it before the second.
        return this.firstFuture.get() == CANCELLED;
    }
}
