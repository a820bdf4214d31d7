package unnamed;

/**
 * The listener call of one analytics event, chosen by kind, as the player's analytics collector
 * sends it to each of its listeners. Kind 23 is the audio-disabled event (1013) that DispatchRunnable
 * kind 14 sends: it is built with nothing captured, so there is nothing to hand a listener, and the
 * listeners' audio-disabled call is their empty default.
 */
public final class AnalyticsEventCallback implements ListenerEvent {
    public final byte kind;

    public AnalyticsEventCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 23: the audio-disabled call, an empty default for the listeners (see above).
    }
}
