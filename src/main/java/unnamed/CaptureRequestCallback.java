/*
 * Turns capture request events into a result on a completer. A started capture completes it with
 * null. A failure or a cancellation completes it exceptionally with an ImageCaptureException.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureRequestCallback implements CaptureRequestListener {

    public final CompleterHolder completer;

    public CaptureRequestCallback(CompleterHolder completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureStarted(TimedState handler, long latency, CaptureResultData result) {
        completer.complete(null);
    }

    @Override
    public void onCaptureFailed(TimedState handler, long latency, CaptureFailureInfo failure) {
        // Error code 2, with the failure reason appended to the message; reason 1 gives "Capture
        // request failed with reason 1".
        ImageCaptureException exception = new ImageCaptureException(
                2, "Capture request failed with reason " + failure.getReason(), null);
        completer.completeExceptionally(exception);
    }

    @Override
    public void onCaptureCancelled(CancelledRequest request) {
        // Error code 3 is used for cancellation, and the message gives the closed camera as the
        // cause.
        ImageCaptureException exception = new ImageCaptureException(
                3, "Capture request is cancelled because camera is closed", null);
        completer.completeExceptionally(exception);
    }
}
