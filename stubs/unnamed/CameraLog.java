// Stands in for CameraX's Logger (androidx.camera.core.Logger) as the re-homed camera code calls
// it: a message at a log level under the given tag, or an error.
package unnamed;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    /** Logs tag's event at level (Log.DEBUG, Log.WARN, ...). */
    public static void log(int level, String tag) {
        Log.println(level, tag, tag);
    }

    public static void error(String tag) {
        Log.e(tag, tag);
    }
}
