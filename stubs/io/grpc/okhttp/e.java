// Stand-in for gRPC OkHttp's client transport (OkHttpClientTransport, minified to io.grpc.okhttp.e),
// with the members the transport start runnable, the socket-closing runnable and the in-use handler
// read: the lock, the stream limit, the pending streams, the executor and its start task, the
// failure callback and the listener told when the transport goes in or out of use.
package io.grpc.okhttp;

import java.util.LinkedList;
import java.util.concurrent.Executor;

public class e {
    /** The transport's listener (ManagedClientTransport.Listener); v is transportInUse. */
    public interface Listener {
        void v(boolean inUse);
    }

    public final Object x = new Object();
    public int O0;
    public final LinkedList<Object> P0 = new LinkedList<>();
    public Executor B;
    public Runnable Q;
    public Listener u;
    public Throwable failure;

    /** Records the first failure of the transport (onException). */
    public void n(Throwable cause) {
        synchronized (x) {
            if (failure == null) {
                failure = cause;
            }
        }
    }
}
