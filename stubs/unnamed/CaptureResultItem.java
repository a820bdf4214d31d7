// Stand-in for camera2-pipe's Request under the name lowered Java gives it: the capture parameters it sets and its template (none for the graph's default).
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Map;

public final class CaptureResultItem {
    public final Map<CaptureRequest.Key<?>, Object> parameters;
    public final AeState aeState;

    public CaptureResultItem(Map<CaptureRequest.Key<?>, Object> parameters, AeState aeState) {
        this.parameters = parameters;
        this.aeState = aeState;
    }
}
