// Stand-in for gRPC's io.grpc.internal.ConnectivityStateManager: a channel's connectivity state, which gotoState moves. No connection is ever opened.
package io.grpc.internal;

import io.grpc.ConnectivityState;

public final class ConnectivityStateManager {
    private volatile ConnectivityState state = ConnectivityState.IDLE;

    /** Moves the state to newState; a SHUTDOWN channel stays shut down. */
    public void gotoState(ConnectivityState newState) {
        if (state != newState && state != ConnectivityState.SHUTDOWN) {
            state = newState;
        }
    }
}
