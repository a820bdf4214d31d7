// Stands in for gRPC's io.grpc.ProxiedSocketAddress: an address reached through a proxy, as a proxy
// detector answers it.
package io.grpc;

import java.net.SocketAddress;

public abstract class ProxiedSocketAddress extends SocketAddress {
}
