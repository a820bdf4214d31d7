package unnamed;

import android.util.Log;

/**
 * Logs the problems the callers find (a missing value, an empty sequence, a failed fetch); the
 * callers then fail or give up themselves. isLoggable asks Android's log whether a tag logs at a
 * level.
 */
public final class LogUtils {
    private static final String TAG = "Transit";

    private LogUtils() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void fail(String message) {
        Log.e(TAG, message);
    }

    public static void reportNull(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
