// Stand-in for CameraX's androidx.camera.core.ProcessingException: a surface processor could not take a surface.
package androidx.camera.core;

public class ProcessingException extends Exception {
    public ProcessingException() {
    }
}
