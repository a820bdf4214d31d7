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

    // The trigger URI registration state the recovered callbacks read (minified names): a_3 the
    // measurement host, r whether a registration is running, u the retry delay in seconds (it
    // doubles after each failure), n1 the triggers waiting to be registered.
    public Object a_3;
    public boolean r;
    public int u = 1;
    private final java.util.ArrayDeque pendingTriggers = new java.util.ArrayDeque();

    /** Checks it runs on the measurement worker (minified name); there is one thread of work here. */
    public void P0() {
    }

    /** The triggers waiting to be registered (minified name). */
    public java.util.Queue n1() {
        return this.pendingTriggers;
    }

    /** Registers the next waiting trigger (minified name): there is no measurement service to register with. */
    public void o1() {
    }

    /** The task that retries a failed trigger registration (minified name), made on the first failure. */
    public unnamed.RetryTask v;
}
