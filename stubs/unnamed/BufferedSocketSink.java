// Stand-in for gRPC OkHttp's AsyncSink under the name the re-homed gRPC code in `unnamed` gives it: the
// transport its write failures go to, the okio sink and socket it writes to once the transport is
// connected (null before), and the buffer of bytes not yet written.
package unnamed;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

public final class BufferedSocketSink {
    public final io.grpc.okhttp.e transport;
    public final Buffer buffer = new Buffer();
    public Sink sink;
    public Socket socket;

    public BufferedSocketSink(io.grpc.okhttp.e transport) {
        this.transport = transport;
    }
}
