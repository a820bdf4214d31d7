/*
 * Adapts a channel object to gRPC's LoadBalancer.Helper, so a load balancer reaches the channel
 * only through these overrides. Each override reads fields of the wrapped channel: the logger, the
 * scheduled executor and the synchronization context are returned as they are. Subchannel
 * creation, refresh requests and balancing-state updates first assert that the caller runs inside
 * that synchronization context, so a balancer must call them from tasks executed there.
 */
package unnamed;

import io.grpc.ChannelLogger.ChannelLogLevel;
import io.grpc.ConnectivityState;

import java.util.concurrent.ScheduledExecutorService;

public final class ChannelHelper extends io.grpc.LoadBalancer.Helper {
    /**
     * Wrapped channel; every override delegates to its fields.
     */
    public final io.grpc.internal.e channelImpl;
    public ConfiguredLoadBalancer pickerListener;

    public ChannelHelper(final io.grpc.internal.e channelImpl) {
        this.channelImpl = channelImpl;
    }

    @Override
    public final io.grpc.LoadBalancer.Subchannel createSubchannel(final io.grpc.LoadBalancer.CreateSubchannelArgs args) {
        final io.grpc.internal.e channelImpl = this.channelImpl;
        // Subchannels are created only from within the synchronization context, and the condition
        // check refuses with the termination message while the channel's flag is set.
        channelImpl.M0.checkInContext();
        Checks.checkCondition(!channelImpl.g1, "Channel is being terminated");
        return new ChannelSubchannel(channelImpl, args);
    }

    @Override
    public final io.grpc.ChannelLogger getChannelLogger() {
        return this.channelImpl.m1;
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return this.channelImpl.Z;
    }

    @Override
    public final SynchronizationContext getSynchronizationContext() {
        return this.channelImpl.M0;
    }

    @Override
    public final void refreshNameResolution() {
        final SynchronizationContext syncContext = this.channelImpl.M0;
        syncContext.checkInContext();
        // The request is queued on the synchronization context as a task built from this helper
        // with kind 24, rather than run inline.
        syncContext.execute(new TypedRunnable(this, (byte) 24));
    }

    @Override
    public final void updateBalancingState(final ConnectivityState currentState, final io.grpc.LoadBalancer.SubchannelPicker newPicker) {
        final io.grpc.internal.e channelImpl = this.channelImpl;
        channelImpl.M0.checkInContext();
        // Both arguments are checked before the current-helper guard, so the checks apply even to
        // a helper whose update the guard then ignores.
        Checks.checkNotNull(currentState, "newState");
        Checks.checkNotNull(newPicker, "newPicker");
        // Only the channel's current helper may update the picker, and not while in panic mode.
        if (this != channelImpl.X0 || channelImpl.Y0) {
            return;
        }
        // The picker is swapped before the state is logged and applied; a SHUTDOWN state still
        // installs the picker but neither logs nor changes the channel's state.
        channelImpl.c1.updatePicker(newPicker);
        if (currentState != ConnectivityState.SHUTDOWN) {
            channelImpl.m1.log(ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", currentState, newPicker);
            channelImpl.R0.gotoState(currentState);
        }
    }
}
