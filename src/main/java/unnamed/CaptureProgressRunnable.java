/*
 * Carries one capture-progress callback so it can run later as a Runnable, holding the session,
 * request and partial result and handing them to the wrapper's delegate.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

public final class CaptureProgressRunnable implements Runnable
{
    public final byte kind;

    public final CaptureCallbackWrapper callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final CaptureResult result;

    public CaptureProgressRunnable(CaptureCallbackWrapper callback, CameraCaptureSession session, CaptureRequest request, CaptureResult result, byte kind)
    {
        this.kind = kind;

        this.callback = callback;
        this.session = session;
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run()
    {
        // Every kind value, 0 or any other, ends in the same onCaptureProgressed call on
        // callback.delegate with the stored session, request and result.
        switch (this.kind)
        {
            default:
                this.callback.delegate.onCaptureProgressed(this.session, this.request, this.result);
                return;
            case 0:
                this.callback.delegate.onCaptureProgressed(this.session, this.request, this.result);
                return;
        }
    }
}
