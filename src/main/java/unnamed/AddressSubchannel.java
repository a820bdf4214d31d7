package unnamed;

import io.grpc.ConnectivityState;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A subchannel over a list of address groups: its connectivity state, the cursor at the address
 * it uses, the transport that is connecting and the one that is ready, and the transport waiting
 * to be shut down after an address change.
 */
public final class AddressSubchannel {
    public List addressGroups;
    public final SubchannelAddressCursor addressCursor;
    public StateInfo stateInfo = StateInfo.of(ConnectivityState.IDLE);
    public TransportSwap pendingTransport;
    public TransportSwap activeTransport;
    public TransportSwap shutdownTransport;
    public ScheduledHandle shutdownTimer;
    public final SynchronizationContext scheduler;
    public final ScheduledExecutorService scheduledExecutor;

    public AddressSubchannel(List addressGroups, SynchronizationContext scheduler, ScheduledExecutorService scheduledExecutor) {
        this.addressGroups = addressGroups;
        this.addressCursor = new SubchannelAddressCursor(addressGroups);
        this.scheduler = scheduler;
        this.scheduledExecutor = scheduledExecutor;
    }

    public void updateState(ConnectivityState state) {
        if (this.stateInfo.state != state) {
            this.stateInfo = StateInfo.of(state);
        }
    }

    /** Starts connecting again, at the address the cursor points to. */
    public void reconnect() {
        updateState(ConnectivityState.CONNECTING);
    }
}
