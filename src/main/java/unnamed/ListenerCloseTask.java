package unnamed;

/**
 * The queued close of a ReadyGatedListener (kind 0): tells the wrapped listener that the call closed with the status
 * and trailers. Unlike headers and messages, the close is delivered even after a recorded failure.
 */
public final class ListenerCloseTask implements Runnable {
    public final ReadyGatedListener owner;
    public final MethodDescriptor2 status;
    public final CallContext trailers;
    public final byte kind;

    public ListenerCloseTask(ReadyGatedListener owner, MethodDescriptor2 status, CallContext trailers, byte kind) {
        this.owner = owner;
        this.status = status;
        this.trailers = trailers;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.owner.listener.onClose(this.status, this.trailers);
    }
}
