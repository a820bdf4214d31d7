package unnamed;

import java.util.concurrent.Executor;

/**
 * The work initializer of the transport runtime: executor is where it schedules the stored
 * contexts' uploads once the runtime is built.
 */
public final class ExecutorBundle {
    public final Executor executor;

    public ExecutorBundle(Executor executor) {
        this.executor = executor;
    }
}
