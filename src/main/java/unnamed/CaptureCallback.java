/*
 * Callback extending BaseCallback with a single hook for a finished capture.
 */
package unnamed;

public interface CaptureCallback extends BaseCallback {
    void onCaptureComplete();
}
