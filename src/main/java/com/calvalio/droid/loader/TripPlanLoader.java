/*
 * Produces TripPlans from native planning, with the kind of request decided by which constructor
 * was used. fetchTripPlans checks in order: a route/schedule request, which gives a single trip;
 * an existing plan, which gives similar trips; the updating flag, which re-plans natively; and
 * last, a routing request between two placemarks. For routing, the request date becomes either the
 * arrive-by time or the leave time in Unix seconds, with -1 for the unused one. Calendar
 * placemarks are queried by address instead of by name.
 */
package com.calvalio.droid.loader;

import android.content.Context;

import com.calvalio.droid.events.ItineraryEvents.ItineraryRequest;
import com.calvalio.droid.model.RoutingRequest;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.ScheduleItem;
import com.calvalio.droid.model.cpp.riding.TripPlan;
import com.calvalio.droid.model.cpp.riding.TripPlans;

import java.util.Calendar;
import java.util.Date;

public class TripPlanLoader  extends BaseLoader {
    private RoutingRequest routingRequest;
    private ItineraryRequest routeSchedule;
    private TripPlan plan;

    private boolean preferDirect;
    private boolean updating;
    private boolean departing;

    /**
     * Defaults to a departing trip leaving at 08:00:00 today in the device time zone. Milliseconds
     * are not reset, so they keep the current clock's value.
     */
    public TripPlanLoader(Context context, Placemark start, Placemark end) {
        super(context, true);

        Calendar requestTime = Calendar.getInstance();
        requestTime.set(Calendar.HOUR_OF_DAY, 8);
        requestTime.set(Calendar.MINUTE, 0);
        requestTime.set(Calendar.SECOND, 0);

        routingRequest = new RoutingRequest();
        routingRequest.setStart(start);
        routingRequest.setEnd(end);
        routingRequest.setDate(requestTime.getTime());

        preferDirect = false;
        updating = false;
        departing = true;
    }

    /**
     * departing is false here, so plan always receives false as relevantIsDeparture for loaders
     * built this way.
     */
    public TripPlanLoader(Context context, RoutingRequest request, boolean preferDirect, boolean updating) {
        super(context, true);

        routingRequest = request;
        this.preferDirect = preferDirect;
        this.updating = updating;
        departing = false;
    }

    /**
     * plan must be non-null. Otherwise fetchTripPlans falls through to planForRequest with a null
     * routingRequest.
     */
    public TripPlanLoader(Context context, TripPlan plan) {
        super(context, true);

        this.plan = plan;
    }

    /**
     * A non-null routeSchedule takes precedence over every other branch in fetchTripPlans.
     */
    public TripPlanLoader(Context context, ItineraryRequest routeSchedule) {
        super(context, true);

        this.routeSchedule = routeSchedule;
    }

    public TripPlans fetchTripPlans() {
        TripPlans tripPlans = null;
        if (routeSchedule != null) {
            NearbyRoute route = routeSchedule.route;
            ScheduleItem scheduleItem = routeSchedule.scheduleItem;
            if (scheduleItem != null) {
                tripPlans = new TripPlans(0, new TripPlan[] { getScheduledRouteTripPlan(route, scheduleItem) });
            } else {
                tripPlans = new TripPlans(0, new TripPlan[] { getRouteTripPlan(route) });
            }
        } else if (plan != null) {
            tripPlans = new TripPlans(0, getSimilarTrips(plan._ref));
        } else if (updating) {
            tripPlans = updatePlan();
        } else {
            tripPlans = planForRequest(routingRequest, preferDirect);
        }

        return tripPlans;
    }

    private TripPlans planForRequest(RoutingRequest request, boolean preferDirect) {
        Date startTime = null;
        Date endTime = null;
        // Exactly one of the two times is set. For example, an arrive-by request at 09:30 fills
        // endTime and leaves startTime null.
        if (request.isArriveBy()) {
            endTime = request.getDate();
        } else {
            startTime = request.getDate();
        }

        // endTime comes before startTime, matching planBetween's parameter order.
        return planBetween(request.getStart(), request.getEnd(), endTime, startTime, preferDirect);
    }

    private TripPlans planBetween(Placemark start, Placemark end, Date endTime, Date startTime, boolean wantsDirect) {
        // -1 marks an absent time. Dates are truncated to whole seconds, so 1700000000999 ms
        // becomes 1700000000.
        long timeStamp = -1;
        long timeStamp2 = -1;
        if (endTime != null) {
            timeStamp = endTime.getTime() / 1000;
        }
        if (startTime != null) {
            timeStamp2 = startTime.getTime() / 1000;
        }
        String startName = start.getName();
        String endName = end.getName();
        // Calendar locations are looked up by their address instead of their name
        String startQuery = start.getLocationType() == Placemark.LocationType.CALENDAR ?  start.getAddress() : startName;
        String endQuery = end.getLocationType() == Placemark.LocationType.CALENDAR ? end.getAddress() : endName;
        return plan(start.getLatitude(), start.getLongitude(), startQuery, end.getLatitude(), end.getLongitude(), endQuery, timeStamp, timeStamp2, wantsDirect, departing);
    }

    private native TripPlans plan(double fromLatitude, double fromLongitude, String fromName, double toLatitude, double toLongitude, String toName, long arriveTime, long leaveTime, boolean wantsDirect, boolean relevantIsDeparture);
    private native TripPlan[] getSimilarTrips(long tripPlanRef);
    private native TripPlans updatePlan();

    private static native TripPlan getRouteTrip(long routeRef, long scheduleRef);

    /**
     * A schedule ref of 0 means no schedule item, as in ItineraryLoader.
     */
    public static TripPlan getRouteTripPlan(NearbyRoute r) { return getRouteTrip(r.get_ref(), 0); }
    public static TripPlan getScheduledRouteTripPlan(NearbyRoute r, ScheduleItem s) { return getRouteTrip(r.get_ref(), s.get_ref()); }

    @Override
    public Object loadInBackground() {
        return fetchTripPlans();
    }
}
