// Stand-in for gRPC's MessageDeframer: the reader that turns a stream's frames into messages,
// handing one to the listener per delivery requested. No gRPC transport runs here, so no frame
// ever arrives and a delivery finds nothing to hand over.
package io.grpc.internal;

public class MessageDeframer {
    /** How many messages the listener has asked for and not yet received. */
    public long pendingDeliveries;
    private boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    /** Hands over buffered messages while deliveries are pending; nothing is ever buffered here. */
    public void deliver() {
    }
}
