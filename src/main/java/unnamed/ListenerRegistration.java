package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A call started while its channel had no state yet (gRPC's pending, delayed client call):
 * AuthorityChannel returns it from newCall and queues it, and reprocesses it once the state is
 * known. Until the real {@link #call} is set, requests, messages and a cancel wait in a queue;
 * {@link #dispatch} runs them against the real call (QueueDrainTask kind 1). DispatchRunnable3
 * kinds 14 and 15, TaskRunnable kind 2 and ReadyGatedListener read {@link #call}.
 */
public class ListenerRegistration extends RpcCall {
    /** The channel that queued the call (an AuthorityChannel), kept as given. */
    public final Object channel;
    /** The context the call was started under, kept as given; its queued tasks run with it attached. */
    public final ExecutorHandle context;
    public final io.grpc.MethodDescriptor method;
    public final RpcOptions options;
    /** Where queued work runs. No site hands one in, so queued work runs on the caller's thread. */
    public final Executor executor = Runnable::run;
    /** The real call; a do-nothing call until {@link #setCall} gives one. */
    public volatile RpcCall call = new RpcCall() {
    };
    public boolean passThrough;
    /** Set once {@link #setCall} has given the real call. */
    public boolean callSet;
    public List<Runnable> pending = new ArrayList<>();
    /** Set while one thread runs the queued work. */
    private boolean draining;

    public ListenerRegistration(Object channel, ExecutorHandle context, io.grpc.MethodDescriptor method, RpcOptions options) {
        this.channel = channel;
        this.context = context;
        this.method = method;
        this.options = options;
    }

    /** Gives the real call and runs what waited for it. */
    public final void setCall(RpcCall realCall) {
        synchronized (this) {
            this.call = realCall;
            this.callSet = true;
        }
        dispatch();
    }

    /**
     * Runs the queued work against the real call, in order; later work then goes straight to it.
     * Before the real call is given, the work stays queued.
     */
    public final void dispatch() {
        synchronized (this) {
            if (!this.callSet || this.passThrough || this.draining) {
                return;
            }
            this.draining = true;
        }
        try {
            while (true) {
                List<Runnable> work;
                synchronized (this) {
                    if (this.pending.isEmpty()) {
                        this.pending = null;
                        this.passThrough = true;
                        return;
                    }
                    work = this.pending;
                    this.pending = new ArrayList<>();
                }
                for (Runnable runnable : work) {
                    runnable.run();
                }
            }
        } finally {
            synchronized (this) {
                this.draining = false;
            }
        }
    }

    /** Called again by AuthorityChannel once the channel's state is known: queued work runs if the real call is given. */
    public final void reprocess() {
        this.executor.execute(this::dispatch);
    }

    private void runOrQueue(Runnable runnable) {
        synchronized (this) {
            if (!this.passThrough) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    @Override
    public final void request(int count) {
        runOrQueue(() -> this.call.request(count));
    }

    @Override
    public final void sendMessage(Object message) {
        runOrQueue(() -> this.call.sendMessage(message));
    }

    @Override
    public final void cancel(String message, Throwable cause) {
        runOrQueue(() -> this.call.cancel(message, cause));
    }
}
