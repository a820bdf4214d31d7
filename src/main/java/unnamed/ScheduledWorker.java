/*
 * Runs Runnables on one dedicated scheduler thread. Each task is wrapped in a ScheduledRunnable
 * that holds its Future, and it may be registered with a parent Tracker before it is submitted.
 * The volatile disposed flag stops new work from being scheduled once dispose has shut the
 * executor down.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends Scheduler {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledWorker(ThreadFactory factory) {
        boolean enabled = SchedulerConfig.purgeEnabled;
        // The pool has a single core thread, so tasks run one at a time in submission and delay
        // order.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, factory);
        // With purging enabled, the executor is recorded in the shared SchedulerConfig.pools map.
        if (SchedulerConfig.purgeEnabled && newScheduledThreadPool instanceof ScheduledThreadPoolExecutor) {
            SchedulerConfig.pools.put((ScheduledThreadPoolExecutor) newScheduledThreadPool, newScheduledThreadPool);
        }
        this.executor = newScheduledThreadPool;
    }

    @Override
    public final Disposable2 scheduleNow(Runnable run) {
        // A null unit is acceptable because a zero delay takes the submit path, which never reads
        // the unit.
        return schedule(run, 0L, null);
    }

    @Override
    public final Disposable2 schedule(Runnable run, long delay, TimeUnit unit) {
        // Once disposed, no task is created and an empty disposable is returned.
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(run, delay, unit, null);
    }

    public final ScheduledRunnable scheduleActual(Runnable action, long delayTime, TimeUnit unit, Tracker parent) {
        ScheduledRunnable sr = new ScheduledRunnable(action, parent);
        // If the parent refuses the task, it is returned unscheduled and never runs.
        if (parent != null && !parent.add(sr)) {
            return sr;
        }
        try {
            Future<?> f;
            // A zero or negative delay submits at once; for example, a delay of -5 runs
            // immediately rather than being scheduled.
            if (delayTime <= 0L) {
                f = executor.submit((Callable) sr);
            } else {
                f = executor.schedule((Callable) sr, delayTime, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.delete(sr);
            }
            io.reactivex.plugins.RxJavaPlugins.onError(e);
        }
        return sr;
    }

    @Override
    public final void dispose() {
        // A second call does nothing, and shutdownNow tries to stop running tasks and drops the
        // tasks still queued.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
