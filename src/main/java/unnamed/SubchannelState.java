/*
 * Tracks a gRPC connectivity state for a listener, with a flag that setState raises on READY or
 * TRANSIENT_FAILURE and clears on IDLE.
 */
package unnamed;

import io.grpc.ConnectivityState;

public final class SubchannelState {
    public ConnectivityState state;
    public boolean readyOrFailed = false;
    /**
     * Starts as IDLE whatever initialState is, and setState does not change it.
     */
    public StateInfo stateRef = StateInfo.of(ConnectivityState.IDLE);
    public final SubchannelRef listener;

    public SubchannelState(SubchannelRef listener, ConnectivityState initialState) {
        this.listener = listener;
        this.state = initialState;
    }

    public final void setState(ConnectivityState newState) {
        this.state = newState;
        // CONNECTING and SHUTDOWN leave readyOrFailed as it was, e.g. READY followed by CONNECTING
        // keeps it true until IDLE arrives.
        if (newState == ConnectivityState.READY || newState == ConnectivityState.TRANSIENT_FAILURE) {
            this.readyOrFailed = true;
        } else if (newState == ConnectivityState.IDLE) {
            this.readyOrFailed = false;
        }
    }
}
