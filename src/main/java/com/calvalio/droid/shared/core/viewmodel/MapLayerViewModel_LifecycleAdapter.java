/*
 * Relays lifecycle events to a MapLayerViewModel held from construction: ON_RESUME calls its
 * onResume, ON_PAUSE calls its onPause, and every other event does nothing.
 */
package com.calvalio.droid.shared.core.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MapLayerViewModel_LifecycleAdapter implements GeneratedAdapter {
    final MapLayerViewModel viewModel;

    MapLayerViewModel_LifecycleAdapter(MapLayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean skipCalls, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A true skipCalls suppresses both calls, whatever the event.
        if (skipCalls) {
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger the call always runs; with one, it runs only if the logger approves
            // this name, so one event cannot call onResume twice.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.viewModel.onResume();
            }

            return;
        }

        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.viewModel.onPause();
            }

            return;
        }
    }
}
