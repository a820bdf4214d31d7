// Stands in for the native methods of com.calvalio.droid.stop_dialog.service.SetDestinationStopBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the stop module that a GO ride opens (its
// ShowDestinationStopsPicker event, with the ride as the context) for the rider to pick where to get off. A Robolectric
// shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ItineraryItem;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.StopPath;
import com.calvalio.droid.shared.model.cpp.schedule.DestinationStop;
import com.calvalio.droid.shared.model.cpp.schedule.StopItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.stop_dialog.service.SetDestinationStopBusinessService", isInAndroidSdk = false)
public class ShadowSetDestinationStopBusinessService {
    /** The ride (its handle) each protocol picks the destination of, by protocol. */
    private static final Map<Long, Long> rides = new ConcurrentHashMap<>();

    @Implementation
    protected long createSetDestinationStopInteractionProtocol(long viperContext) {
        long handle = Engine.newHandle();
        rides.put(handle, viperContext);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        rides.remove(protocol);
    }

    /** The stops of the ride's route after its boarding stop, each with its arrival time; the ride's destination selected. */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<DestinationStop> callback) {
        SampleNetwork.TripPlan plan = plan(protocol);
        if (plan == null) {
            return;
        }
        SampleNetwork.Pattern pattern = plan.pattern;
        int board = pattern.indexOf(plan.from.id);
        Colors text = new Colors(0xFF000000);
        ItineraryItem[] items = new ItineraryItem[pattern.stops.length - board - 1];
        int selected = DestinationStop.NO_SELECTED_DESTINATION;
        for (int i = 0; i < items.length; i++) {
            SampleNetwork.Stop stop = Engine.network().stop(pattern.stops[board + 1 + i][0]);
            String arrival = Engine.format(plan.departure + pattern.stops[board + 1 + i][1] - pattern.stops[board][1]).substring(11, 16);
            if (stop.id == plan.to.id) {
                selected = i;
            }
            items[i] = new StopItem(stop.name, null, null, arrival, stop.id == plan.to.id, true, false, i < items.length - 1, false, -1,
                    stop.id, null, new StopPath(null, null, null, null), new SmartString(stop.name + ", " + arrival), null, text,
                    ItineraryItem.ItineraryItemType.StopItemType.ordinal());
        }
        callback.onResponse(new DestinationStop(ShadowScheduleBusinessService.routeColor(plan.route), items, selected));
    }

    /** The ride gets off at the stop at index of the list instead. */
    @Implementation
    protected void selectDestination(long protocol, int index) {
        SampleNetwork.TripPlan plan = plan(protocol);
        if (plan == null) {
            return;
        }
        int board = plan.pattern.indexOf(plan.from.id);
        int alight = board + 1 + index;
        if (alight < plan.pattern.stops.length) {
            plan.to = Engine.network().stop(plan.pattern.stops[alight][0]);
            plan.arrival = plan.departure + plan.pattern.stops[alight][1] - plan.pattern.stops[board][1];
            plan.walkFromStopMeters = 0;
        }
    }

    private static SampleNetwork.TripPlan plan(long protocol) {
        Long ride = rides.get(protocol);
        ShadowTransitRide.Ride state = ride == null ? null : ShadowTransitRide.rides.get(ride);
        return state == null ? null : state.plan;
    }
}
