package unnamed;

/**
 * The transport runtime's startup task (datatransport's WorkInitializer): under the store's guard, every
 * context that still has stored events gets an upload scheduled, so events kept from an earlier run are sent.
 */
public final class ContextScheduleTask implements Runnable {
    public final ExecutorBundle bundle;

    public ContextScheduleTask(ExecutorBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        this.bundle.guard.runGuarded(() -> {
            for (TransportContext context : ((SqliteEventStore) this.bundle.store).loadActiveContexts()) {
                ((TaggedPayload) this.bundle.scheduler).scheduleUpload(context, 1, false);
            }
            return null;
        });
    }
}
