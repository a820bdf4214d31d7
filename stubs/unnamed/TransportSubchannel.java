// Stand-in for gRPC's InternalSubchannel under the name the recovered channel code gives it: the
// subchannel a load balancer's subchannel wraps, with the executor (its synchronization context)
// that its work runs on. No transport is ever opened here; a shutdown records its status.
package unnamed;

import java.util.concurrent.Executor;

public class TransportSubchannel {
    public final Executor executor;
    /** The status the subchannel was shut down with; null while it is open. */
    public volatile MethodDescriptor2 shutdownStatus;

    public TransportSubchannel(Executor executor) {
        this.executor = executor;
    }
}
