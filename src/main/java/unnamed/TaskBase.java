package unnamed;

/**
 * A task that runs with the context it was given attached (gRPC's ContextRunnable): {@link #run}
 * attaches it, runs {@link #execute} and puts the previous context back, even when execute throws.
 * The kind is kept as given.
 */
public abstract class TaskBase implements Runnable {
    public final ExecutorHandle context;
    public final byte kind;

    public TaskBase(ExecutorHandle context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    public abstract void execute();

    @Override
    public final void run() {
        ExecutorHandle previous = this.context.attach();
        try {
            execute();
        } finally {
            this.context.detach(previous);
        }
    }
}
