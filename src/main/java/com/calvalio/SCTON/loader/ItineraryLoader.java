/*
 * Loads map itineraries for one route from the native library. The route id, section and index are
 * passed unchanged to mapItinerariesForMergedItinerary.
 */
package com.calvalio.SCTON.loader;

import android.content.Context;

import com.calvalio.SCTON.data.TransitLib;
import com.calvalio.SCTON.model.cpp.MapItinerary;

public class ItineraryLoader extends BaseLoader<MapItinerary[]> {
	private int globalRouteID;
	private int scheduleSection;
	private int scheduleIndex;

	public ItineraryLoader(Context context, int globalRouteID) {
		// Passes -1 for both section and index when no schedule entry is chosen.
		this(context, globalRouteID, -1, -1);
	}
	
	public ItineraryLoader(Context context, int globalRouteID, int scheduleSection, int scheduleIndex) {
		super(context);
		this.globalRouteID = globalRouteID;
		this.scheduleSection = scheduleSection;
		this.scheduleIndex = scheduleIndex;
	}

	@Override
	public MapItinerary[] loadInBackground() {
		return TransitLib.getInstance(getContext()).mapItinerariesForMergedItinerary(globalRouteID, scheduleSection, scheduleIndex);
	}

}
