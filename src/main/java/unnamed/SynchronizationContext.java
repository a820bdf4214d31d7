package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A channel's synchronization context: tasks run one at a time, in the order given, on whichever
 * thread is draining the queue. checkInContext fails outside such a task.
 */
public final class SynchronizationContext implements Executor {
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicReference<Thread> drainingThread = new AtomicReference<>();

    @Override
    public final void execute(Runnable task) {
        queue.add(task);
        drain();
    }

    /** Runs the queued tasks unless another thread is already running them. */
    public final void drain() {
        do {
            if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable task;
                while ((task = queue.poll()) != null) {
                    task.run();
                }
            } finally {
                drainingThread.set(null);
            }
            // A task added after the queue looked empty but before the thread was released is
            // run by this loop.
        } while (!queue.isEmpty());
    }

    public final void checkInContext() {
        if (Thread.currentThread() != drainingThread.get()) {
            throw new IllegalStateException("Not called from the SynchronizationContext");
        }
    }

    /** Runs task in this context after the delay, using timer to wait. */
    public final ScheduledHandle schedule(Runnable task, long delay, TimeUnit unit, ScheduledExecutorService timer) {
        return new ScheduledHandle(timer.schedule(() -> execute(task), delay, unit));
    }
}
