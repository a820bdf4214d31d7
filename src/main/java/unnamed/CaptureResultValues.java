package unnamed;

import android.hardware.camera2.CaptureResult;

/** The values a camera capture result reports, by key. */
public interface CaptureResultValues {
    Object get(CaptureResult.Key key);
}
