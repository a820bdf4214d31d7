// Stand-in for gRPC's io.grpc.ManagedChannel under the name the re-homed gRPC code in `unnamed` gives it: a channel
// that starts calls, reports and watches its connectivity state and can be shut down. No RPC is sent here.
package unnamed;

import io.grpc.ConnectivityState;
import io.grpc.MethodDescriptor;

public abstract class ChannelBase {
    public abstract RpcCall newCall(MethodDescriptor methodDescriptor, RpcOptions options);

    public abstract String authority();

    public abstract boolean awaitTermination(long timeout) throws InterruptedException;

    public abstract void shutdown();

    public abstract ChannelBase shutdownNow();

    public abstract ChannelBase shutdownNowWrapped();

    public abstract ConnectivityState getState();

    public abstract void notifyWhenStateChanged(ConnectivityState source, Runnable callback);
}
