// Stands in for gRPC's Metadata as the recovered channel code passes it: the headers or trailers of a call.
// There is no gRPC server here, so a call's metadata carries no entries.
package unnamed;

public final class CallContext {
}
