/*
 * Loads the schedules of one route by passing its global id to the native library singleton, which
 * is created with this loader's context on first use.
 */
package com.calvalio.betadroid.loader;

import android.content.Context;

import com.calvalio.betadroid.data.TransitLib;
import com.calvalio.betadroid.model.cpp.RouteSchedule;

public class ScheduleLoader extends BaseLoader<RouteSchedule[]> {
	private int globalRouteID;

	public ScheduleLoader(Context context, int id) {
		super(context);

		globalRouteID = id;
	}

	@Override
	public RouteSchedule[] loadInBackground() {
		return TransitLib.getInstance(super.getContext())
				.fetchSchedulesForRoute(globalRouteID);
	}

}
