// Stand-in for gRPC's io.grpc.ClientCall under the name the re-homed gRPC code in `unnamed` gives it: one call a
// channel starts. No RPC is sent here: asking for messages, sending one and cancelling do nothing by default.
package unnamed;

public abstract class RpcCall {
    /** Asks for up to {@code count} more messages. */
    public void request(int count) {
    }

    /** Sends one message. */
    public void sendMessage(Object message) {
    }

    /** Cancels the call with a message and/or a cause. */
    public void cancel(String message, Throwable cause) {
    }
}
