// Stand-in for gRPC's io.grpc.ClientCall under the name the re-homed gRPC code in `unnamed` gives it: one call a
// channel starts. No RPC is sent here.
package unnamed;

public abstract class RpcCall {
}
