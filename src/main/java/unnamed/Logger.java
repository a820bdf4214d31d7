package unnamed;

import android.util.Log;

/**
 * Logging helper the minified build outlined from the SDK's view bindings: it reports a missing
 * view and returns, so the binding gives null.
 */
public final class Logger {

    private static final String TAG = "JustRideSdk";

    private Logger() {
    }

    public static void error(final String message) {
        Log.e(TAG, message);
    }

    public static void log(final String message) {
        Log.e(TAG, message);
    }
}
