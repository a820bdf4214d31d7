package unnamed;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;

import java.util.concurrent.ScheduledExecutorService;

public final class ChannelHelper extends LoadBalancerHelper {
    public final io.grpc.internal.e channelImpl;
    public ConfiguredLoadBalancer pickerListener;

    public ChannelHelper(final io.grpc.internal.e channelImpl) {
        this.channelImpl = channelImpl;
    }

    /**
     * Must run inside the channel's synchronization context, and fails once the channel has
     * started terminating.
     */
    @Override
    public final SubchannelHandle createSubchannel(final SubchannelArgs args) {
        final io.grpc.internal.e channelImpl = this.channelImpl;
        channelImpl.M0.checkInContext();
        Checks.checkCondition(!channelImpl.g1, "Channel is being terminated");
        return new ChannelSubchannel(channelImpl, args);
    }

    @Override
    public final ChannelLog getChannelLogger() {
        return this.channelImpl.m1;
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return this.channelImpl.Z;
    }

    @Override
    public final ExecutorHolder2 getSynchronizationContext() {
        return this.channelImpl.M0;
    }

    /**
     * Must be called in the sync context, yet the refresh is queued through execute rather than
     * run inline.
     */
    @Override
    public final void refreshNameResolution() {
        final ExecutorHolder2 syncContext = this.channelImpl.M0;
        syncContext.checkInContext();
        syncContext.execute(new TaggedRunnable(this, (byte) 24));
    }

    /**
     * A SHUTDOWN state still swaps in the new picker, but it neither logs nor moves the channel's
     * connectivity state.
     */
    @Override
    public final void updateBalancingState(final ConnectivityState currentState, final ChannelPicker newPicker) {
        final io.grpc.internal.e channelImpl = this.channelImpl;
        channelImpl.M0.checkInContext();
        Checks.checkNotNull(currentState, "newState");
        Checks.checkNotNull(newPicker, "newPicker");
        // Only the channel's current helper may update the picker, and not while in panic mode.
        if (this != channelImpl.X0 || channelImpl.Y0) {
            return;
        }
        channelImpl.c1.updatePicker(newPicker);
        if (currentState != ConnectivityState.SHUTDOWN) {
            channelImpl.m1.log(ChannelLogger$ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", currentState, newPicker);
            channelImpl.R0.gotoState(currentState);
        }
    }
}
