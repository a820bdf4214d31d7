/*
 * Loads the map itineraries for one route by handing its global id, schedule section and index to
 * the native library singleton.
 */
package com.calvalio.betadroid.loader;

import android.content.Context;

import com.calvalio.betadroid.data.TransitLib;
import com.calvalio.betadroid.model.cpp.MapItinerary;

public class ItineraryLoader extends BaseLoader<MapItinerary[]> {
	private int globalRouteID;
	private int scheduleSection;
	private int scheduleIndex;

	/**
	 * Without a schedule position, section and index are both passed as -1.
	 */
	public ItineraryLoader(Context context, int id) {
		this(context, id, -1, -1);
	}

	public ItineraryLoader(Context context, int id, int section, int index) {
		super(context);
		
		globalRouteID = id;
		scheduleSection = section;
		scheduleIndex = index;
	}

	@Override
	public MapItinerary[] loadInBackground() {
		return TransitLib.getInstance(super.getContext()).mapItinerariesForMergedItinerary(globalRouteID, scheduleSection, scheduleIndex);
	}

}
