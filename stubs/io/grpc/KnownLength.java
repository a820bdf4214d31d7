// Stand-in for gRPC's io.grpc.KnownLength: an InputStream that knows how many bytes it has left. No RPC is sent
// here.
package io.grpc;

import java.io.IOException;

public interface KnownLength {
    int available() throws IOException;
}
