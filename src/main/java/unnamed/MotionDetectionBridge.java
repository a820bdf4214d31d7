package unnamed;

import com.calvalio.droid.shared.data.TransitLib;

/**
 * Links motion detection to the engine: getInstance stores the singleton here, and the start of
 * detection is answered on the engine's callback reference.
 */
public final class MotionDetectionBridge {
    public static TransitLib transitLib;

    private MotionDetectionBridge() {
    }

    /**
     * A reference already taken (0) is not answered.
     */
    public static void onDetectionStarted(long callbackRef) {
        if (callbackRef != 0) {
            TransitLib.dispatchJsonData(callbackRef, "true");
        }
    }
}
