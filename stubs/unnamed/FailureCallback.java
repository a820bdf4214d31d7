// Stand-in for CameraX's FutureCallback (androidx.camera.core.impl.utils.futures), under the name the re-homed camera code gives it.
package unnamed;

/** Told how a future ended: its value on success, the cause on failure. */
public interface FailureCallback {
    void onSuccess(Object value);

    void onFailure2(Throwable t);
}
