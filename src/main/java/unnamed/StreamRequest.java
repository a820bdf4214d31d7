package unnamed;

import io.grpc.internal.MessageDeframer;

/**
 * The transport-side state of a gRPC stream that messages are requested from (TaskRunnable kind 0
 * asks its deframer for more): the deframer, and what the transport does when deframing fails.
 */
public abstract class StreamRequest {
    public final MessageDeframer deframer;

    protected StreamRequest(MessageDeframer deframer) {
        this.deframer = deframer;
    }

    /** Called with the failure when a request to the deframer throws; the transport closes the stream. */
    public abstract void deframeFailed(Throwable cause);
}
