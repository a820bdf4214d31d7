// Stand-in for the minified warning helper of glance's widget code under a readable name: the value and the message, logged as a warning under glance's tag.
package unnamed;

import android.util.Log;

public final class GlanceWarnings {
    private GlanceWarnings() {
    }

    public static void i(Object value, String message) {
        Log.w("GlanceAppWidget", value + message);
    }
}
