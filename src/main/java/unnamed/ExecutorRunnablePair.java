/*
 * Immutable pairing of a task with an executor; the constructor takes the runnable first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {

    public final Executor executor;

    public final Runnable task;

    public ExecutorRunnablePair(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.task = runnable;
    }
}
