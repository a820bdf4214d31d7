package unnamed;

/**
 * A task a RealChannel (AuthorityChannel) runs in its channel's synchronization context. Kind 2: the channel leaves
 * idle mode so that a name resolution starts and gives a config selector (gRPC's exitIdleMode). The managed channel
 * here (io.grpc.internal.e) has no name resolver (its V0 is never started), so there is no idle mode to leave.
 */
public final class ChannelTask implements Runnable {
    public final AuthorityChannel channel;
    public final byte kind;

    public ChannelTask(AuthorityChannel channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
