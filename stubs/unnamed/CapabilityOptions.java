// Stand-in for CameraX's CameraConfig under the name the re-homed camera code in `unnamed` gives it:
// the stand-in camera sets none of its options, so every option reads as the default given and
// there is nothing to validate.
package unnamed;

public final class CapabilityOptions {
    public static final ConfigOption ENABLED_OPTION = new ConfigOption("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    public static final ConfigOption READY_OPTION = new ConfigOption("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    public Object get(ConfigOption option, Object defaultValue) {
        return defaultValue;
    }

    public void validate() {
    }
}
