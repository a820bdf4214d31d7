// Stand-in for androidx.camera.core.impl.CameraCaptureResult under the name the re-homed camera code
// in `unnamed` gives it: the 3A states of the capture a frame came from.
package unnamed;

import androidx.camera.core.impl.CameraCaptureMetaData;

public interface CaptureState {
    CameraCaptureMetaData.AfState getAfState();

    CameraCaptureMetaData.AeState getAeState();

    CameraCaptureMetaData.AwbState getAwbState();

    long getTimestamp();
}
