// Stand-in for Google Analytics for Firebase: the measurement service's event logger, under its minified name c.
// There is no measurement service here, so events and user properties are written to the log.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.util.Log;

public class c {
    /** Sets a user property. */
    public void a1(long timestamp, Object value, String origin, String name) {
        Log.v("FA", "Setting user property " + name + " = " + value + " (" + origin + ")");
    }

    /** Logs an event. */
    public void X0(String origin, String name, Bundle params, long timestamp, long elapsedRealtime) {
        Log.v("FA", "Logging event " + name + " " + params + " (" + origin + ")");
    }
}
