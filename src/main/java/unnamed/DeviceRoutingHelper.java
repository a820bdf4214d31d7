package unnamed;

/**
 * Follows the device audio is routed to (DispatchRunnable kind 16): the context and audio
 * attributes the capabilities are worked out with, the device last routed to, and the capabilities
 * last worked out, kept when they change.
 */
public final class DeviceRoutingHelper {
    public final Object context;
    public Object audioAttributes;
    public Object routedDevice;
    public AudioCapabilities capabilities;

    public DeviceRoutingHelper(Object context, Object audioAttributes) {
        this.context = context;
        this.audioAttributes = audioAttributes;
    }

    public final void onCapabilitiesChanged(AudioCapabilities capabilities) {
        if (!capabilities.equals(this.capabilities)) {
            this.capabilities = capabilities;
        }
    }
}
