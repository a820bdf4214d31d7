// Stand-in for gRPC's ManagedChannelImpl.SubchannelImpl, under the name the recovered channel code gives it: a subchannel of a channel, made from its arguments. No connection is ever opened.
package unnamed;

import io.grpc.LoadBalancer;

public final class ChannelSubchannel extends LoadBalancer.Subchannel {
    public final io.grpc.internal.e channel;
    public final LoadBalancer.CreateSubchannelArgs args;

    public ChannelSubchannel(io.grpc.internal.e channel, LoadBalancer.CreateSubchannelArgs args) {
        this.channel = channel;
        this.args = args;
    }
}
