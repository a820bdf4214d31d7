// Stand-in for gRPC's io.grpc.MethodDescriptor, which the Firestore transport stand-in only passes along. It names
// the full method it describes.
package io.grpc;

public final class MethodDescriptor<ReqT, RespT> {
    private final String fullMethodName;
    /** The full method name and the service name before its last '/' (minified names). */
    public final String b;
    public final String c;

    public MethodDescriptor(String fullMethodName) {
        this.fullMethodName = fullMethodName;
        this.b = fullMethodName;
        int slash = fullMethodName.lastIndexOf('/');
        this.c = slash < 0 ? null : fullMethodName.substring(0, slash);
    }

    public String getFullMethodName() {
        return fullMethodName;
    }
}
