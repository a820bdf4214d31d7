package unnamed;

import io.grpc.ConnectivityState;

/**
 * A connectivity state with the status that explains it (OK unless the state is a failure).
 */
public final class StateInfo {
    public final ConnectivityState state;
    public final MethodDescriptor2 status;

    public StateInfo(ConnectivityState state, MethodDescriptor2 status) {
        this.state = state;
        this.status = status;
    }

    /** A state that is not a failure, so its status is OK. */
    public static StateInfo of(ConnectivityState state) {
        return new StateInfo(state, MethodDescriptor2.OK);
    }
}
