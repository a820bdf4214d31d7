/*
 * Bridges alarm scheduling to native code: the public methods unwrap the native handles held by
 * TripPlan and NearbyRoute objects and pass them, along with display text and thresholds, to
 * native methods that return nothing. Outcomes are reported through ScheduleAlarmCallback instead
 * of return values.
 */
package com.calvalio.droid.shared.data;

import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.util.CppReference;

public class ScheduleAlarm {
    public static native NearbyRoute getRouteForAlarmInfo(int routeId, int direction, double latitude, double longitude, int stopId);
    private static native void removeAlarm(int routeId, long routeRef, ScheduleAlarmCallback activity);
    private static native void addTripAlarm(String logoUrl, String statusText, long tripPlanRef, long triggerDistance, int timeToNotice, ScheduleAlarmCallback receiver);
    private static native void removeTripAlarm(long tripPlanRef, ScheduleAlarmCallback receiver);

    public static native NearbyRoute getRouteForAlarm(int ref);

    public static void scheduleTripAlarm(String logoUrl, String statusText, TripPlan trip, long triggerDistance, int timeToNotice, ScheduleAlarmCallback activity) {
        // Only trip._ref crosses to native code, not the TripPlan object itself.
        addTripAlarm(logoUrl, statusText, trip._ref, triggerDistance, timeToNotice, activity);
    }

    public static void cancelTripAlarm(TripPlan trip, ScheduleAlarmCallback activity) {
        removeTripAlarm(trip._ref, activity);
    }

    public static void cancelRouteAlarm(int stopId, NearbyRoute route, ScheduleAlarmCallback activity) {
        // stopId goes into the native method's routeId slot, and route.get_ref() goes into
        // routeRef.
        removeAlarm(stopId, route.get_ref(), activity);
    }

    /**
     * Callers implement this to learn whether a native add or remove succeeded.
     */
    public interface ScheduleAlarmCallback {
        @CppReference
        void onAlarmAdded(boolean success, int timeToNotice, int routeRef);

        @CppReference
        void onAlarmRemoved(boolean success);
    }
}
