package unnamed;

/**
 * A call as its ready task (QueueDrainTask kind 0, gRPC's ClientCallImpl StreamOnReady) reads it:
 * the context its listener's tasks run under and the stream a listener failure cancels, both kept
 * as given.
 */
public final class ChannelState {
    public final ExecutorHandle executor;
    public final ForwardedStream failureHandler;

    public ChannelState(ExecutorHandle executor, ForwardedStream failureHandler) {
        this.executor = executor;
        this.failureHandler = failureHandler;
    }
}
