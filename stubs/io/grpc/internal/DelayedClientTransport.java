// Stand-in for gRPC's io.grpc.internal.DelayedClientTransport: the transport that holds a channel's calls until a picker can place them; it keeps the last picker. No call is ever placed.
package io.grpc.internal;

import io.grpc.LoadBalancer;

public final class DelayedClientTransport {
    private volatile LoadBalancer.SubchannelPicker lastPicker;
    private volatile unnamed.MethodDescriptor2 shutdownStatus;

    /** Uses picker for the pending and later calls. */
    public void updatePicker(LoadBalancer.SubchannelPicker picker) {
        lastPicker = picker;
    }

    /** Takes no calls after this; none are pending, so none are ended with status. */
    public void shutdown(unnamed.MethodDescriptor2 status) {
        shutdownStatus = status;
    }
}
