/*
 * An empty waypoint view model that declares no fields, so its instances carry no state.
 */
package com.calvalio.droid.shared.model.cpp.riding;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.StopPath;

public class WaypointViewModel {

    public WaypointViewModel(String name, StopPath stopPath) {
        new SmartString(name);
    }

    public WaypointViewModel() {
    }
}
