package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Holds the camera2 capture callback that a capture session's events are passed on to; the
 * dispatch runnables call it on the executor they run on.
 */
public final class CaptureCallbackAdapter {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackAdapter(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
