// Stands in for the native methods of com.calvalio.droid.alternative_trip_plan.service.AlternativeTripPlansBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the alternative trip plans of a GO ride, made from
// the ride's handle (the context of its ShowAlternativeTripPlans event, ShadowTransitRide). Its model: the ride's minibar
// over a cell per later trip between the ride's places on the sample network (the next ones after the ride's trip, as the
// trip planner's results list them). A tapped cell's trip is given to the ride to use (onUseAlternativeTripPlan). A
// Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.alternative_trip_plan.AlternativeTripPlans;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.TripPlannerCell;

@Implements(className = "com.calvalio.droid.alternative_trip_plan.service.AlternativeTripPlansBusinessService", isInAndroidSdk = false)
public class ShadowAlternativeTripPlansBusinessService {
    /** How many later trips are offered. */
    static final int ALTERNATIVES = 2;

    /** One module's state: its ride and the ride's later trips. */
    static final class Protocol {
        ShadowTransitRide.Ride ride;
        final ShadowTripPlannerResultsBusinessService.Protocol trips = new ShadowTripPlannerResultsBusinessService.Protocol();
    }

    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createAlternativeTripPlansInteractionProtocol(long viperContext) {
        long handle = Engine.newHandle();
        Protocol state = new Protocol();
        state.ride = ShadowTransitRide.rides.get(viperContext);
        if (state.ride != null && state.ride.plan != null && state.ride.tripPlan != null) {
            double[] from = {state.ride.tripPlan.start.getLatitude(), state.ride.tripPlan.start.getLongitude()};
            double[] to = {state.ride.tripPlan.end.getLatitude(), state.ride.tripPlan.end.getLongitude()};
            long fromSec = state.ride.plan.departure + 1;
            while (state.trips.plans.size() < ALTERNATIVES) {
                SampleNetwork.TripPlan plan = Engine.network().plan(from[0], from[1], to[0], to[1], fromSec, Engine.WALK_RADIUS);
                if (plan == null) {
                    break;
                }
                state.trips.plans.add(plan);
                fromSec = plan.departure + 1;
            }
        }
        protocols.put(handle, state);
        return handle;
    }

    @Implementation
    protected void setDisplayAreaWidth(long protocol, int minibarDisplayAreaWidth, int tripPlansDisplayAreaWidth) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.trips.width = tripPlansDisplayAreaWidth;
        }
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<AlternativeTripPlans> callback) {
        Protocol state = protocols.get(protocol);
        if (state != null && state.ride != null && state.ride.minibar != null) {
            callback.onResponse(new AlternativeTripPlans(state.ride.minibar,
                    ShadowTripPlannerResultsBusinessService.results(state.trips).getTripPlannerCells().toArray(new TripPlannerCell[0]), null));
        }
    }

    /** A trip's cell: the ride takes that trip, as a trip plan between the ride's places. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Protocol state = protocols.get(protocol);
        if (state == null || state.ride == null || !ShadowTripPlannerResultsBusinessService.SELECT_RESULT.equals(action.identifier)) {
            return;
        }
        int index = Integer.parseInt(action.parameters);
        if (index >= 0 && index < state.trips.plans.size()) {
            TripPlan picked = new TripPlan(Engine.newHandle(), null, state.ride.tripPlan.start, state.ride.tripPlan.end, 0);
            ShadowTransitRide.pickedPlans.put(picked._ref, state.trips.plans.get(index));
            state.ride.observer.onUseAlternativeTripPlan(picked);
        }
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }
}
