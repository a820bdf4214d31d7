// Stand-in for CameraX's process camera provider and what the QR camera screen binds through it,
// under the names the re-homed camera code gives them (a use case builder). There is no camera here: binding
// keeps the use cases under their owner and yields a camera without info. Called members only.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A use case builder: kind 2 builds a preview, any other kind an image capture. */
public final class ConfigBuilder {
    public final byte kind;
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public ConfigBuilder(byte kind) {
        this.kind = kind;
    }

    public CameraUseCase build() {
        Map<Object, Object> bundle = CameraSessionUtil.toOptionsBundle(options);
        return kind == 2 ? new PreviewUseCase(new PreviewConfig(bundle)) : new ImageCaptureUseCase(new UseCaseConfig(bundle));
    }
}
