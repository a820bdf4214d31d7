package unnamed;

/** An audio output as DispatchRunnable kind 16 reads it: the helper following its routed device (none until set). */
public final class AudioOutput {
    public DeviceRoutingHelper routingHelper;
}
