package unnamed;

import io.grpc.internal.ClientStreamListener$RpcProgress;

/**
 * Kind 2: a stream close that DeferredChannel held back until it is ready; run, it passes the
 * close on to the channel's listener with the same status, progress and trailers.
 */
public final class StartCallTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public StartCallTask(Object target, Object first, Object second, Object third, byte kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((StreamEventListener) ((DeferredChannel) this.target).channels).onClosed((MethodDescriptor2) this.first, (ClientStreamListener$RpcProgress) this.second, (CallContext) this.third);
                return;
        }
    }
}
