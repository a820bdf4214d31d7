package unnamed;

/**
 * Holds the real stream that the queued calls of a delayed stream are passed to.
 */
public final class TransportListenerHost {
    public ForwardedStream listener;
}
