package unnamed;

/**
 * Tasks run on an executor with a flag, by kind. 3 ends a DNS resolution on the resolver's
 * synchronization context: the resolver is no longer resolving, and a resolution that gave
 * addresses marks its result fresh.
 */
public final class ExecutorTaskBoolean implements Runnable {
    public final Object target;
    public final boolean flag;
    public final byte kind;

    public ExecutorTaskBoolean(Object target, boolean flag, byte kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                io.grpc.internal.a resolver = (io.grpc.internal.a) ((DispatchRunnable3) this.target).target;
                if (this.flag) {
                    resolver.cacheRefreshed = true;
                }
                resolver.resolving = false;
                return;
            }
            default:
                ErrorUtil.unexpectedBranch();
        }
    }
}
