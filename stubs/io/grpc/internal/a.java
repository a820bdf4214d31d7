// Stand-in for gRPC's DNS name resolver (io.grpc.internal.DnsNameResolver) under its minified name a:
// B is the authority's host, C its port, M the channel's synchronization context, w the proxy
// detector (none is configured, so no address is proxied), K0 the resolver's logger, and whether it is
// resolving and its last result is fresh. There is no
// hosted service here, so resolving the host (c0) fails as an unknown host, which the resolver
// reports as an error.
package io.grpc.internal;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.logging.Logger;

import io.grpc.ProxiedSocketAddress;
import unnamed.SynchronizationContext;
import unnamed.HostResolution;

public class a {
    public static final Logger K0 = Logger.getLogger("io.grpc.internal.DnsNameResolver");

    /** The proxy detector: answers the proxied address for a target, or null for a direct connection. */
    public interface ProxyDetector {
        ProxiedSocketAddress a(SocketAddress target) throws IOException;
    }

    public final String B;
    public final int C;
    public final SynchronizationContext M;
    public final ProxyDetector w = target -> null;

    /** Whether a resolution is running, and whether the last one gave addresses (its result is fresh). */
    public boolean resolving;
    public boolean cacheRefreshed;

    public a(String authority, int port, SynchronizationContext syncContext) {
        this.B = authority;
        this.C = port;
        this.M = syncContext;
    }

    public HostResolution c0() throws IOException {
        throw new UnknownHostException(B);
    }
}
