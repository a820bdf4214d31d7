package unnamed;

import java.util.LinkedHashSet;

/**
 * Kind 3: queues a pending call of a RealChannel (AuthorityChannel) in its channel's synchronization context (gRPC's
 * RealChannel.newCall task): while the channel still has no config selector, the call joins the channel's pending
 * calls (a1), which updateState reprocesses once one is known; otherwise it is reprocessed at once.
 */
public final class UpdateTask implements Runnable {
    public final AuthorityChannel channel;
    public final ListenerRegistration pending;
    public final boolean flag;
    public final byte kind;

    public UpdateTask(AuthorityChannel channel, ListenerRegistration pending, boolean flag, byte kind) {
        this.channel = channel;
        this.pending = pending;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AuthorityChannel channel = this.channel;
        if (channel.state.get() == io.grpc.internal.e.H1) {
            io.grpc.internal.e owner = channel.channel;
            if (owner.a1 == null) {
                owner.a1 = new LinkedHashSet();
            }
            owner.a1.add(this.pending);
        } else {
            this.pending.reprocess();
        }
    }
}
