package unnamed;

/**
 * The context a call is started under (gRPC's Context): ConfigSelectingClientCall keeps the
 * current one and AuthorityChannel hands one to its pending call (ListenerRegistration); a task
 * (TaskBase) runs with it attached. A thread with nothing attached is under {@link #ROOT}.
 */
public final class ExecutorHandle {
    public static final ExecutorHandle ROOT = new ExecutorHandle();
    private static final ThreadLocal<ExecutorHandle> CURRENT = new ThreadLocal<>();

    /** The context attached to the calling thread, or ROOT. */
    public static ExecutorHandle current() {
        ExecutorHandle handle = CURRENT.get();
        return handle != null ? handle : ROOT;
    }

    /** The context a new pending call is started under: the calling thread's current one. */
    public static ExecutorHandle create() {
        return current();
    }

    /** Makes this the calling thread's context and gives back the one it replaces. */
    public ExecutorHandle attach() {
        ExecutorHandle previous = current();
        CURRENT.set(this);
        return previous;
    }

    /** Puts back the context {@link #attach} replaced. */
    public void detach(ExecutorHandle previous) {
        CURRENT.set(previous);
    }
}
