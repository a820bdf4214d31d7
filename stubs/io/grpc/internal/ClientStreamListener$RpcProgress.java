// Stand-in for grpc-core's io.grpc.internal.ClientStreamListener.RpcProgress under the binary name
// the re-homed gRPC code in `unnamed` imports it by: how far an RPC got before its stream closed.
// No RPC is sent here.
package io.grpc.internal;

public enum ClientStreamListener$RpcProgress {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
