/*
 * Extends InUseAggregator with byte 5; its first-added and last-removed callbacks call v on the
 * transport's u with true and false.
 */
package unnamed;

public final class TransportReadyHandler extends InUseAggregator {
    public final io.grpc.okhttp.e transport;

    public TransportReadyHandler(io.grpc.okhttp.e transport) {
        super((byte) 5);
        this.transport = transport;
    }

    @Override
    public final void onFirstAdded() {
        this.transport.u.v(true);
    }

    @Override
    public final void onLastRemoved() {
        this.transport.u.v(false);
    }
}
