// Stand-in for Crashlytics (Fabric): com.crashlytics.android.core.CrashlyticsCore. Reports go to the log.
package com.crashlytics.android.core;

import android.util.Log;

public final class CrashlyticsCore {
    public void logException(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
    }
}
