// Stand-in for gRPC's io.grpc.ConnectivityState, the states a channel or subchannel passes through.
package io.grpc;

public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
