// Stand-in for CameraX's Logger level check: whether messages of a level are logged for a tag (android.util.Log's own check).
package unnamed;

import android.util.Log;

public final class LogLevels {
    private LogLevels() {
    }

    public static boolean isEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
