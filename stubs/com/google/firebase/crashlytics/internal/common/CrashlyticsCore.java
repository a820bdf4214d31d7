// Stand-in for Firebase Crashlytics' CrashlyticsCore (com.google.firebase.crashlytics.internal.common), with the
// minified static task bodies the recovered code calls. As with FirebaseCrashlytics here, reports, logs and keys
// go to the log (tag "Crashlytics"); nothing is sent and there is no background initialization to run.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import java.util.Map;

public final class CrashlyticsCore {
    private static final String TAG = "Crashlytics";

    /** Sets custom keys (minified name). */
    public static void h(CrashlyticsCore core, Map keys) {
        Log.i(TAG, "keys=" + keys);
    }

    /** Logs a non-fatal exception (minified name). */
    public static void c(CrashlyticsCore core, Throwable throwable) {
        Log.w(TAG, "logException", throwable);
    }

    /** Logs a message (minified name). */
    public static void d(CrashlyticsCore core, String message) {
        Log.i(TAG, message);
    }

    /** Logs a non-fatal exception with custom keys (minified name). */
    public static void i(CrashlyticsCore core, Throwable throwable, Map keys) {
        Log.w(TAG, "logException keys=" + keys, throwable);
    }

    /** An initialization task run with the given settings (minified name): nothing runs here. */
    public static void j(CrashlyticsCore core, SettingsProvider settingsProvider) {
    }

    /** The other initialization task run with the given settings (minified name): nothing runs here. */
    public static void f(CrashlyticsCore core, SettingsProvider settingsProvider) {
    }
}
