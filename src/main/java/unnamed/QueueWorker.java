/*
 * Binds a scheduler worker to one pooled thread worker for its whole lifetime. The constructor
 * borrows an idle thread worker from the pool's queue or makes a new one. schedule sends tasks to
 * it under a task set owned by this worker. dispose cancels those tasks and returns the thread
 * worker to the queue with a new expiry time, either directly or through run on the thread worker
 * itself, as a global flag decides.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueueWorker extends TaskWorker implements Runnable {

    public final QueueScheduler pool;
    public final DisposableSet tasks;
    public final PooledThreadWorker threadWorker;
    public final AtomicBoolean disposed = new AtomicBoolean();

    public QueueWorker(QueueScheduler pool) {
        this.pool = pool;
        tasks = new DisposableSet();
        PooledThreadWorker threadworker;
        
        // Once the pool's worker set is disposed, no thread worker is borrowed or created, and the
        // shared shutdown worker is used instead.
        if (!pool.allWorkers.disposed) {
            do {
                if (pool.workerQueue.isEmpty()) {
                    threadworker = new PooledThreadWorker(pool.threadFactory);
                    pool.allWorkers.add(threadworker);
                    break;
                }
                // poll can return null when another thread takes the last entry after the isEmpty
                // check, so the loop tries again.
                threadworker = (PooledThreadWorker) pool.workerQueue.poll();
            } while (threadworker == null);
        }
        else {
            threadworker = Schedulers2.shutdownWorker;
        }
        this.threadWorker = threadworker;
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, long delay, TimeUnit unit) {
        if (tasks.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Passing tasks as the parent lets dispose cancel every task scheduled through this
        // worker.
        return threadWorker.scheduleTask(runnable, delay, unit, tasks);
    }

    @Override
    public final void dispose() {
        // compareAndSet lets the release run at most once, even under concurrent calls, so this
        // worker never queues its thread worker twice.
        if (disposed.compareAndSet(false, true)) {
            tasks.dispose();
            if (Schedulers2.releaseOnWorkerThread) {
                TimeUnit timeunit = TimeUnit.NANOSECONDS;
                threadWorker.scheduleTask(this, 0L, timeunit, null);
            }
            else {
                QueueScheduler pool = this.pool;
                long l = System.nanoTime() + pool.keepAliveTime;
                PooledThreadWorker threadworker = threadWorker;
                threadworker.expirationTime = l;
                pool.workerQueue.offer(threadworker);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public final void run() {
        QueueScheduler pool = this.pool;
        // keepAliveTime is added to System.nanoTime, so it is read as nanoseconds.
        long l = System.nanoTime() + pool.keepAliveTime;
        PooledThreadWorker threadworker = threadWorker;
        threadworker.expirationTime = l;
        pool.workerQueue.offer(threadworker);
    }
}
