/*
 * Loads the schedules of one route by passing its global route id to the native
 * fetchSchedulesForRoute on the shared TransitLib instance, returning the array as is.
 */
package com.calvalio.CTPM.loader;

import android.content.Context;

import com.calvalio.CTPM.data.TransitLib;
import com.calvalio.CTPM.model.cpp.RouteSchedule;

public class ScheduleLoader extends BaseLoader<RouteSchedule[]> {
	private int globalRouteID;

	public ScheduleLoader(Context context, int globalRouteID) {
		super(context);
		this.globalRouteID = globalRouteID;
	}

	@Override
	public RouteSchedule[] loadInBackground() {
		TransitLib library = TransitLib.getInstance(super.getContext());
		RouteSchedule[] schedules = library
		        .fetchSchedulesForRoute(globalRouteID);
		return schedules;
	}
}
