// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (the option keys of the use case configs). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

/** The option keys the use case configs are built from. */
public final class CameraConfigs {
    public static final Object aspectRatioOption = "camerax.core.imageOutput.targetAspectRatio";
    public static final Object rotationOption = "camerax.core.imageOutput.targetRotation";
    public static final Object appRotationOption = "camerax.core.imageOutput.appTargetRotation";
    public static final Object resolutionOption = "camerax.core.imageOutput.targetResolution";

    private CameraConfigs() {
    }

    /** A config may not ask for both an aspect ratio and a resolution. */
    public static void validate(UseCaseConfig config) {
        if (config.options.containsKey(aspectRatioOption) && config.options.containsKey(resolutionOption)) {
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
    }
}
