/*
 * Executor that forwards tasks to an inner executor. When built from an ExecutorPool (mode 0), it
 * borrows an executor from the pool on the first execute and reuses it after that. In that mode,
 * release hands the executor back so the next execute borrows again. When built from an
 * ExecutorService (mode 1), it forwards straight to that service without locking.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder implements Executor {
    public final byte mode;
    public Executor executor;
    public final Object source;

    public ExecutorHolder(ExecutorPool executorPool) {
        this.mode = 0;
        TransitUiUtils.checkNotNullMessage(executorPool, "executorPool");
        this.source = executorPool;
    }

    public void release() {
        synchronized (this) {
            Executor executor = this.executor;
            if (executor != null) {
                ((ExecutorPool) this.source).returnObject(executor);
                // Clearing the field makes a later execute borrow a fresh executor instead of
                // using the one already returned.
                this.executor = null;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                {
                    Executor executor;
                    // The lock makes concurrent first calls borrow only one executor; the task
                    // itself runs after the lock is released.
                    synchronized (this) {
                        executor = this.executor;
                        if (executor == null) {
                            executor = (Executor) ((ExecutorPool) this.source).getObject();
                            TransitUiUtils.checkNotNullFormatted(executor, "%s.getObject()", this.source);
                            this.executor = executor;
                        }
                    }
                    executor.execute(runnable);
                    return;
                }
            default:
                this.executor.execute(runnable);
                return;
        }
    }

    public ExecutorHolder(ExecutorService executor, MultiTypeHandler pool) {
        this.mode = 1;
        this.executor = executor;
        this.source = pool;
    }
}
