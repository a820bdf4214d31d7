/*
 * Relays lifecycle events to a TransitLocationManager held from construction: ON_START calls its
 * onStart, ON_STOP calls its onStop, and every other event does nothing.
 */
package com.calvalio.droid.shared.core;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TransitLocationManager_LifecycleAdapter implements GeneratedAdapter {
    final TransitLocationManager locationManager;

    TransitLocationManager_LifecycleAdapter(TransitLocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipCalls, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A true skipCalls suppresses both calls, whatever the event.
        if (skipCalls) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always runs; with one, it runs only if the logger approves
            // this name, so one event cannot call onStart twice.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.locationManager.onStart();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                this.locationManager.onStop();
            }

            return;
        }
    }
}
