/*
 * Loads map itineraries for a nearby route, optionally narrowed to one schedule item, and returns
 * them as the loader result from loadInBackground. The route ref, the schedule ref and the route's
 * recipe ref go to native code. Static helpers start and stop native vehicle location updates for
 * the same route and use the same refs.
 */
package com.calvalio.droid.loader;

import android.content.Context;

import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.model.cpp.MapItinerary;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.ScheduleItem;

public class ItineraryLoader extends com.calvalio.droid.loader.BaseLoader<MapItinerary[]> {
    private NearbyRoute route;
    private ScheduleItem scheduleItem;

    public ItineraryLoader(Context context, NearbyRoute route, ScheduleItem scheduleItem) {
        super(context, true);
        this.route = route;
        this.scheduleItem = scheduleItem;
    }

    public MapItinerary[] fetchItineraries() {
        // The returned instance is unused; the call only precedes the native load.
        TransitLib.getInstance(getContext());
        // 0 is passed as the schedule ref when no schedule item was given.
        long schedRef = 0;
        if (scheduleItem != null)  {
            schedRef = scheduleItem.get_ref();
        }
        return loadItineraries(route.get_ref(), schedRef, route.get_recipeRef());
    }

    public static void startVehicleTracking(NearbyRoute route, ScheduleItem scheduleItem) {
        long schedRef = 0;
        if (scheduleItem != null)  {
            schedRef = scheduleItem.get_ref();
        }
        startVehicleLocationUpdate(route.get_ref(), schedRef, route.get_recipeRef());
    }

    /**
     * Stopping takes only the route and recipe refs, with no schedule ref.
     */
    public static void stopVehicleTracking(NearbyRoute route) {
        stopVehicleLocationUpdate(route.get_ref(), route.get_recipeRef());
    }

    private static native MapItinerary[] loadItineraries(long rid, long sid, long mid);
    private static native void startVehicleLocationUpdate(long rid, long sid, long mid);
    private static native void stopVehicleLocationUpdate(long rid, long mid);

    @Override
    public MapItinerary[] loadInBackground() {
        return fetchItineraries();
    }
}
