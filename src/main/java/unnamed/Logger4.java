package unnamed;

import android.util.Log;

/**
 * Logging helper the minified build outlined from the SDK's view bindings: it reports a missing
 * view or root and returns, so the binding gives null.
 */
public final class Logger4 {

    private static final String TAG = "JustRideSdk";

    private Logger4() {
    }

    public static void fail(final String message) {
        Log.e(TAG, message);
    }
}
