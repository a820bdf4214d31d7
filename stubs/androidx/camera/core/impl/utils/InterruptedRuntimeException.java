// Stand-in for CameraX's InterruptedRuntimeException: an interrupt while waiting, rethrown unchecked.
package androidx.camera.core.impl.utils;

public class InterruptedRuntimeException extends RuntimeException {
    public InterruptedRuntimeException(Throwable cause) {
        super(cause);
    }
}
