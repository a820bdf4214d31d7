/*
 * Loads all schedules for one route id from the shared TransitLib singleton, passing the id given
 * at construction straight to the native query.
 */
package com.calvalio.TAT.loader;

import android.content.Context;

import com.calvalio.TAT.data.TransitLib;
import com.calvalio.TAT.model.cpp.RouteSchedule;

public class ScheduleLoader extends BaseLoader<RouteSchedule[]> {
    private int globalRouteID;

    public ScheduleLoader(Context context, int globalRouteID) {
        super(context);
        this.globalRouteID = globalRouteID;
    }

    @Override
    public RouteSchedule[] loadInBackground() {
        return TransitLib.getInstance(getContext()).fetchSchedulesForRoute(globalRouteID);
    }
}
