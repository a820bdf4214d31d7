// Stand-in for gRPC ManagedChannelImpl's SubchannelImpl under the name the recovered channel code
// gives it: a load balancer's subchannel over its internal subchannel.
package unnamed;

public class SubchannelWrapper {
    public final TransportSubchannel subchannel;

    public SubchannelWrapper(TransportSubchannel subchannel) {
        this.subchannel = subchannel;
    }
}
