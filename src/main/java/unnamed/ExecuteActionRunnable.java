/*
 * Packs the seven arguments of a map layer action call so that the call can be posted as a
 * Runnable and made later. run forwards them unchanged and in the same order to
 * TransitLib.runExecuteAction.
 */
package unnamed;

import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;

/**
 * Runs a map layer action on the main thread for TransitLib.executeAction.
 */
public final class ExecuteActionRunnable implements Runnable {
    public final SharingSystemFeed sharingSystem;
    public final MapLayerPlacemark placemark;
    public final TransitActivity activity;
    public final DefaultActionablePlacemarkService service;
    public final CppCallbackRef callback;
    public final MapLayerAction action;
    public final String argument;

    /**
     * Stores each argument as given, with no null checks, so a null reaches runExecuteAction
     * unchanged.
     */
    public ExecuteActionRunnable(SharingSystemFeed sharingSystem, MapLayerPlacemark placemark, TransitActivity activity, DefaultActionablePlacemarkService service,
                                 CppCallbackRef callback, MapLayerAction action, String argument) {
        this.sharingSystem = sharingSystem;
        this.placemark = placemark;
        this.activity = activity;
        this.service = service;
        this.callback = callback;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Nothing guards against a second run, and each run makes the whole action call again with
        // the same arguments.
        TransitLib.runExecuteAction(this.sharingSystem, this.placemark, this.activity, this.service, this.callback, this.action, this.argument);
    }
}
