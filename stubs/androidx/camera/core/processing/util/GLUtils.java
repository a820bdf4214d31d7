// Stand-in for CameraX's GL helpers (androidx.camera.core.processing.util.GLUtils): the input formats a GL pipeline
// takes. Camera devices are not available here.
package androidx.camera.core.processing.util;

public final class GLUtils {
    public enum InputFormat {
        UNKNOWN,
        DEFAULT,
        YUV
    }
}
