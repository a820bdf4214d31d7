// Stand-in for gRPC: an OkHttp client transport's flow control under the minified name e: y1 is its frame
// writer, which is told through G0 whether the stream c1 may receive, and y0 asks the peer for more data.
// There is no gRPC server here, so no frame is written.
package io.grpc.internal;

public class e {
    public final FrameWriter y1 = new FrameWriter();
    /** The stream of the flow control above; as the managed channel, its delayed transport (minified name). */
    public DelayedClientTransport c1 = new DelayedClientTransport();
    /** Whether the transport has been shut down (minified name). */
    public final java.util.concurrent.atomic.AtomicBoolean e1 = new java.util.concurrent.atomic.AtomicBoolean();

    /**
     * As the managed channel (minified names): M0 its synchronization context, Z its scheduled
     * executor, g1 whether it is terminating and Y0 whether it is in panic mode.
     */
    public final unnamed.SynchronizationContext M0 = new unnamed.SynchronizationContext();
    public java.util.concurrent.ScheduledExecutorService Z;
    public volatile boolean g1;
    public boolean Y0;

    /**
     * As the managed channel (minified names): m1 its channel logger, X0 the helper of its current
     * balancer and R0 its connectivity state.
     */
    public final io.grpc.ChannelLogger m1 = new io.grpc.ChannelLogger();
    public io.grpc.LoadBalancer.Helper X0;
    public final ConnectivityStateManager R0 = new ConnectivityStateManager();

    /**
     * As the managed channel (minified names): C1 its logger, W0 whether its name resolver was
     * started and V0 that resolver (none here, so it is never started).
     */
    public static final java.util.logging.Logger C1 = java.util.logging.Logger.getLogger("io.grpc.internal.ManagedChannelImpl");
    /** The status a subchannel is shut down with when its balancer lets it go (minified name F1). */
    public static final unnamed.MethodDescriptor2 F1 = unnamed.MethodDescriptor2.UNAVAILABLE.withDescription("Subchannel shutdown invoked");
    public boolean W0;
    public io.grpc.NameResolver V0;

    /**
     * As the managed channel (minified names): H1 the config selector state it starts at until a
     * name resolution result gives one, k0 the executor its calls run on and a1 the calls waiting
     * for that first state (none here: null).
     */
    public static final unnamed.SentinelState H1 = new unnamed.SentinelState();
    public java.util.concurrent.Executor k0;
    public java.util.Collection a1;

    /** Asks the peer for more data (minified name). */
    public void y0() {
    }

    /** The frames a transport writes. */
    public static final class FrameWriter {
        /** Lets stream receive, or stops it (minified name). */
        public void G0(Object stream, boolean enabled) {
        }
    }
}
