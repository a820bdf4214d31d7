// Stand-in for gRPC's io.grpc.MethodDescriptor, which the Firestore transport stand-in only passes along. It names
// the full method it describes.
package io.grpc;

public final class MethodDescriptor<ReqT, RespT> {
    private final String fullMethodName;

    public MethodDescriptor(String fullMethodName) {
        this.fullMethodName = fullMethodName;
    }

    public String getFullMethodName() {
        return fullMethodName;
    }
}
