/*
 * Fetches map itineraries for a route by passing the route id, schedule section and schedule index
 * straight to the native mapItinerariesForMergedItinerary.
 */
package com.calvalio.CTPM.loader;

import android.content.Context;

import com.calvalio.CTPM.data.TransitLib;
import com.calvalio.CTPM.model.cpp.MapItinerary;

public class ItineraryLoader extends BaseLoader<MapItinerary[]> {
	private int globalRouteID;
	private int scheduleSection;
	private int scheduleIndex;

	public ItineraryLoader(Context context, int globalRouteID) {
		// Without a schedule position, the section and index are both sent as -1.
		this(context, globalRouteID, -1, -1);
	}
	
	public ItineraryLoader(Context context, int globalRouteID,
	        int scheduleSection, int scheduleIndex) {
		super(context);
		this.globalRouteID = globalRouteID;
		this.scheduleSection = scheduleSection;
		this.scheduleIndex = scheduleIndex;
	}

	@Override
	public MapItinerary[] loadInBackground() {
		TransitLib library = TransitLib.getInstance(super.getContext());
		MapItinerary[] itineraries = library.mapItinerariesForMergedItinerary(
		        globalRouteID, scheduleSection, scheduleIndex);
		return itineraries;
	}
}
