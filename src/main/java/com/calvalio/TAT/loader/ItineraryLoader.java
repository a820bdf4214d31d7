/*
 * Loads the map itineraries for one route, optionally narrowed to a schedule section and leg, from
 * the native TransitLib.
 */
package com.calvalio.TAT.loader;

import android.content.Context;

import com.calvalio.TAT.data.TransitLib;
import com.calvalio.TAT.model.cpp.MapItinerary;

public class ItineraryLoader extends BaseLoader<MapItinerary[]> {
    private int globalRouteID;
    private int scheduleSection;
    private int scheduleIndex;

    public ItineraryLoader(Context context, int globalRouteID) {
        // Passes -1 for both section and leg; these values reach the native call unchanged.
        this(context, globalRouteID, -1, -1);
    }

    public ItineraryLoader(Context context, int globalRouteID, int section, int leg) {
        super(context);
        this.globalRouteID = globalRouteID;
        this.scheduleSection = section;
        this.scheduleIndex = leg;
    }

    @Override
    public MapItinerary[] loadInBackground() {
        return TransitLib.getInstance(getContext()).mapItinerariesForMergedItinerary(globalRouteID, scheduleSection, scheduleIndex);
    }
}
