/*
 * Runs an action once and then disposes its scheduler; isDisposed reads its state from the
 * scheduler. runner records the thread currently inside run, so dispose can tell a call from the
 * action itself apart from an outside call.
 */
package unnamed;

public final class DisposableRunnable implements Disposable2, Runnable {
    public final Runnable action;
    public final Scheduler scheduler;
    public Thread runner;

    public DisposableRunnable(Runnable action, Scheduler scheduler) {
        this.action = action;
        this.scheduler = scheduler;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        // When dispose runs on the running thread and the scheduler is a ScheduledWorker, only
        // that worker's executor is shut down, at most once, guarded by its disposed flag. In
        // every other case the scheduler's own dispose is called.
        if (this.runner != Thread.currentThread() || !(this.scheduler instanceof ScheduledWorker)) {
            this.scheduler.dispose();
            return;
        }
        ScheduledWorker scheduledWorker = (ScheduledWorker) this.scheduler;
        if (scheduledWorker.disposed) {
            return;
        }
        scheduledWorker.disposed = true;
        scheduledWorker.executor.shutdown();
    }

    @Override // unnamed.Disposable2
    public final boolean isDisposed() {
        return this.scheduler.isDisposed();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.action.run();
        } finally {
            // The finally block disposes even when the action throws, and only then clears runner.
            dispose();
            this.runner = null;
        }
    }
}
