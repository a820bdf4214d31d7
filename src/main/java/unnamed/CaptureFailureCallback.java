/*
 * Contract that receives the ids of frames whose capture failed and may signal a camera update
 * failure by throwing CameraUpdateException.
 */
package unnamed;

import androidx.camera.core.impl.CameraUpdateException;

import java.util.List;

public interface CaptureFailureCallback {
    void onCaptureFailed(List failedFrameIds) throws CameraUpdateException;
}
