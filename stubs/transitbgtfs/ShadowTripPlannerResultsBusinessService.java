// Stands in for the native methods of com.calvalio.droid.trip_planner.service.TripPlannerResultsBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the trip planner results module made from the
// context the router made for a trip planner call (RouterService.routeToTripPlanner: the origin and destination
// placemarks as JSON, a planning date). Its model: a cell per one-route trip between the two places that leaves from
// the planning date (or the engine's time) on, the first RESULTS of them, each with the time to leave the origin and
// the time at the destination (an arrive-by date is taken as a leave-at date); a result's cell opens its details. A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AnimationState;
import sydeto.java.src.LoadingState;
import sydeto.java.src.Timebar;
import sydeto.java.src.TimebarDisplayType;
import sydeto.java.src.TripPlanCell;
import sydeto.java.src.TripPlannerCell;
import sydeto.java.src.TripPlannerCellType;
import sydeto.java.src.TripPlannerResults;
import sydeto.java.src.TripPlannerResultsAlignment;
import sydeto.java.src.TripPlannerResultsId;
import sydeto.java.src.VisibilityState;

@Implements(className = "com.calvalio.droid.trip_planner.service.TripPlannerResultsBusinessService", isInAndroidSdk = false)
public class ShadowTripPlannerResultsBusinessService {
    /** How many trips the results list. */
    static final int RESULTS = 3;
    /** The action of a result's cell; its parameters name the result's index. */
    static final String SELECT_RESULT = "select_result";

    /** One trip planner results module's state in the engine. */
    static final class Protocol {
        final List<CppValueCallback<TripPlannerResults>> modelObservers = new ArrayList<>();
        /** The trips between the places, the first to arrive first; empty when no route joins them. */
        final List<SampleNetwork.TripPlan> plans = new ArrayList<>();
        /** The width the results are laid out in, in dp; 0 before the view said. */
        int width;
        /** The result the user picked, or -1. */
        int selected = -1;
    }

    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Protocol state = new Protocol();
        Map<String, Object> args = RouterService.arguments(viperContext);
        if (args != null) {
            double[] from = place((String) args.get("origin"));
            double[] to = place((String) args.get("destination"));
            String date = (String) args.get("planningDate");
            long fromSec = date == null || date.isEmpty() ? Engine.nowSec()
                    : LocalDateTime.parse(date).atZone(Engine.network().zone()).toEpochSecond();
            while (from != null && to != null && state.plans.size() < RESULTS) {
                SampleNetwork.TripPlan plan = Engine.network().plan(from[0], from[1], to[0], to[1], fromSec, Engine.WALK_RADIUS);
                if (plan == null) {
                    break;
                }
                state.plans.add(plan);
                // The next result leaves the origin after this one
                fromSec = leaveTime(plan) + 1;
            }
        }
        protocols.put(handle, state);
        return handle;
    }

    /** A placemark's place as [latitude, longitude]; null for an empty or placeless one. */
    private static double[] place(String placemarkJson) {
        if (placemarkJson == null || placemarkJson.isEmpty()) {
            return null;
        }
        JsonObject placemark = JsonParser.parseString(placemarkJson).getAsJsonObject();
        if (!placemark.has("lat") || !placemark.has("lng")) {
            return null;
        }
        return new double[]{placemark.get("lat").getAsDouble(), placemark.get("lng").getAsDouble()};
    }

    private static long leaveTime(SampleNetwork.TripPlan plan) {
        return plan.departure - (long) (plan.walkToStopMeters / SampleNetwork.WALK_SPEED);
    }

    private static long atPlaceTime(SampleNetwork.TripPlan plan) {
        return plan.arrival + (long) (plan.walkFromStopMeters / SampleNetwork.WALK_SPEED);
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<TripPlannerResults> callback) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.modelObservers.add(callback);
            callback.onResponse(results(state));
        }
    }

    @Implementation
    protected void prepareView(long protocol, int width) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.width = width;
        }
    }

    @Implementation
    protected void selectResultIndex(long protocol, int index) {
        Protocol state = protocols.get(protocol);
        if (state != null && index >= 0 && index < state.plans.size()) {
            state.selected = index;
        }
    }

    /** A result's cell picks that result and opens its details through the router. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Protocol state = protocols.get(protocol);
        if (state != null && SELECT_RESULT.equals(action.identifier)) {
            selectResultIndex(protocol, Integer.parseInt(action.parameters));
            if (state.selected >= 0) {
                RouterService.routeToTripDetails(ShadowTripDetailsBusinessService.newContext(state.plans.get(state.selected)));
            }
        }
    }

    /** A cell per trip: the time to leave the origin on the left, the time at the destination on the right. */
    static TripPlannerResults results(Protocol state) {
        ArrayList<TripPlannerCell> cells = new ArrayList<>();
        for (int i = 0; i < state.plans.size(); i++) {
            SampleNetwork.TripPlan plan = state.plans.get(i);
            String leave = Engine.format(leaveTime(plan)).substring(11, 16);
            String arrive = Engine.format(atPlaceTime(plan)).substring(11, 16);
            Timebar timebar = new Timebar(state.width, 0f, TimebarDisplayType.Detailed, new ArrayList<>(), LoadingState.Loaded, 0f, 0f,
                    false, null, AnimationState.NoAnim);
            String label = "Leave at " + leave + ", route " + plan.route.shortName + " from " + plan.from.name + " to "
                    + plan.to.name + ", arrive at " + arrive;
            cells.add(new TripPlanCell(TripPlannerCellType.TripPlan, i < state.plans.size() - 1 ? VisibilityState.Visible : VisibilityState.Hidden,
                    LoadingState.Loaded, new UserAction(SELECT_RESULT, String.valueOf(i)), new TripPlannerResultsId(0, 0, i),
                    new SmartString(leave), new SmartString(arrive),
                    new Accessibility(new SmartString(label), null, new ArrayList<>(), new ArrayList<>()), timebar, null, null, null, 1f));
        }
        return new TripPlannerResults(cells, null, AnimationState.NoAnim, 0f, TripPlannerResultsAlignment.Left, null);
    }
}
