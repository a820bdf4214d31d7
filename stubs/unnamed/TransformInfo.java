// Stand-in for CameraX's SurfaceRequest.TransformationInfo: how a camera frame maps onto its surface.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * Holds the crop, rotations and sensor transform it is built with, as public fields rather than
 * CameraX's getters.
 */
public final class TransformInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    public final boolean hasCameraTransform;
    public final Matrix sensorToBufferTransform;

    public TransformInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform, Matrix sensorToBufferTransform) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.hasCameraTransform = hasCameraTransform;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }
}
