// Stand-in for gRPC's io.grpc.CallOptions under the name the re-homed gRPC code in `unnamed` gives it: the options
// a call is started with. No RPC is sent here.
package unnamed;

public final class RpcOptions {
}
