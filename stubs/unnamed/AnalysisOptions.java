// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (the image capture's mode option). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

/** The image capture's mode option. */
public final class AnalysisOptions {
    public static final Object modeOption = "camerax.core.imageCapture.captureMode";

    private AnalysisOptions() {
    }
}
