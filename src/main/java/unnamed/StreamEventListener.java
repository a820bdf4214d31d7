/*
 * Callbacks a gRPC client stream delivers: headers, each inbound message, readiness, and closing
 * with a progress value.
 */
package unnamed;

import io.grpc.internal.ClientStreamListener$RpcProgress;

public interface StreamEventListener {
    void onHeaders(CallContext callContext);

    void onMessage(TaggedDelegate tracingInputStream);

    void onClosed(MethodDescriptor2 methodDescriptor2, ClientStreamListener$RpcProgress rpcProgress, CallContext callContext);

    void onReady();
}
