package unnamed;

/**
 * The channel a RealChannel (AuthorityChannel) makes its calls on once their config is known (gRPC's
 * clientCallImplChannel, whose newCall starts a ClientCallImpl on the channel's transport). The managed channel here
 * (io.grpc.internal.e) has no transport and sends nothing, so the call it gives does nothing.
 */
public final class DelegateChannel {
    public final AuthorityChannel owner;

    public DelegateChannel(AuthorityChannel owner) {
        this.owner = owner;
    }

    public final RpcCall newCall(io.grpc.MethodDescriptor method, RpcOptions options) {
        return new RpcCall() {
        };
    }
}
