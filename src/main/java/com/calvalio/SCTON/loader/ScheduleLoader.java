/*
 * Loads every schedule for one route from the native library through the shared TransitLib
 * instance, using the route id given at construction.
 */
package com.calvalio.SCTON.loader;

import android.content.Context;

import com.calvalio.SCTON.data.TransitLib;
import com.calvalio.SCTON.model.cpp.RouteSchedule;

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
