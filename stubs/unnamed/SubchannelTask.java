// Stand-in for gRPC InternalSubchannel's tasks under the name the recovered channel code gives
// them, by kind: 0 the shutdown, run in the subchannel's synchronization context (TypedRunnable
// kind 25 posts it): the subchannel is marked shut down with the given status, once.
package unnamed;

public final class SubchannelTask implements Runnable {
    public final TransportSubchannel subchannel;
    public final MethodDescriptor2 status;
    public final byte kind;

    public SubchannelTask(TransportSubchannel subchannel, MethodDescriptor2 status, byte kind) {
        this.subchannel = subchannel;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            default:
                if (subchannel.shutdownStatus == null) {
                    subchannel.shutdownStatus = status;
                }
                break;
        }
    }
}
