package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks one at a time, in order, on an underlying executor: scheduleNext starts the
 * next task unless one is running, and each task schedules the next when it ends.
 */
public final class QueuedExecutor {
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor executor;
    private Runnable active;

    public QueuedExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        if (this.active != null) {
            return;
        }
        final Runnable next = (Runnable) this.tasks.poll();
        if (next == null) {
            return;
        }
        this.active = next;
        this.executor.execute(() -> {
            try {
                next.run();
            } finally {
                synchronized (QueuedExecutor.this) {
                    QueuedExecutor.this.active = null;
                }
                scheduleNext();
            }
        });
    }
}
