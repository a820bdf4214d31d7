// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (the image analysis config). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import java.util.Map;

public final class ImageAnalysisConfig extends UseCaseConfig {
    public ImageAnalysisConfig(Map<Object, Object> options) {
        super(options);
    }
}
