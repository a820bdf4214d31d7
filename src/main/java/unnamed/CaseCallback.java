package unnamed;

import java.util.concurrent.Executor;

/**
 * The camera threads' confined executor (kind 2): each command runs on the holder's sequential
 * executor with the holder's confinement flag set while it runs (TaskDispatcher kind 12).
 */
public final class CaseCallback implements Executor {
    public final CoroutineExecutorHolder holder;
    public final byte kind;

    public CaseCallback(CoroutineExecutorHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        this.holder.serialExecutor.execute(new TaskDispatcher(this.holder, command, (byte) 12));
    }
}
