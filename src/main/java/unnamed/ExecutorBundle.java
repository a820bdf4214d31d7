package unnamed;

import java.util.concurrent.Executor;

/**
 * The work initializer of the transport runtime: executor is where it schedules the stored
 * contexts' uploads once the runtime is built.
 */
public final class ExecutorBundle {
    public final Executor executor;
    /** The event store whose active contexts are read (a SqliteEventStore), the upload scheduler they go to (the
     * JobInfoScheduler role of TaggedPayload) and the store's guard, as ContextScheduleTask reads them. */
    public final Object store;
    public final Object scheduler;
    public final SynchronizationGuard guard;

    public ExecutorBundle(Executor executor, Object store, Object scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
