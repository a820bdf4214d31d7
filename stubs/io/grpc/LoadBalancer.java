// Stand-in for gRPC's io.grpc.LoadBalancer: its Helper (what a balancer asks of its channel), Subchannel, SubchannelPicker and CreateSubchannelArgs, with the members built files call. No connection is ever opened.
package io.grpc;

import java.util.concurrent.ScheduledExecutorService;

public abstract class LoadBalancer {
    /** What a balancer asks of its channel. */
    public abstract static class Helper {
        public abstract Subchannel createSubchannel(CreateSubchannelArgs args);

        public abstract ChannelLogger getChannelLogger();

        public abstract ScheduledExecutorService getScheduledExecutorService();

        /** The channel's synchronization context. */
        public abstract unnamed.SynchronizationContext getSynchronizationContext();

        public abstract void refreshNameResolution();

        public abstract void updateBalancingState(ConnectivityState newState, SubchannelPicker newPicker);
    }

    /** A logical connection to a group of addresses. */
    public abstract static class Subchannel {
    }

    /** Picks a subchannel for each call. */
    public abstract static class SubchannelPicker {
    }

    /** The arguments a subchannel is created from. */
    public static final class CreateSubchannelArgs {
    }
}
