// Stands in for the native methods of com.calvalio.droid.vehicle_sheet.service.VehicleDetailsSheetBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the vehicle details sheet's module, and the vehicles the
// engine puts on its maps. The sample network has no live positions: a vehicle is a trip of a route running by the
// engine's clock, at the place its timetable puts it (between the stop it left and its next stop, in proportion to the
// time), from the schedule. The sheet's context is a vehicle the engine handed out: the route's badge and headsign, its
// next stop and time there, and its source; its GO button closes the sheet and rides that trip from its next stop to
// its last, on the GO screen the router opens. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.ButtonType;
import sydeto.java.src.ImageButton;
import sydeto.java.src.VehicleDetailsScheduleItem;
import sydeto.java.src.VehicleDetailsSheet;

@Implements(className = "com.calvalio.droid.vehicle_sheet.service.VehicleDetailsSheetBusinessService", isInAndroidSdk = false)
public class ShadowVehicleDetailsSheetBusinessService {
    static final String START_GO = "StartGO";

    /** A trip of a pattern, by its start (epoch seconds at its first stop). */
    static final class Trip {
        SampleNetwork.Route route;
        SampleNetwork.Pattern pattern;
        long start;

        /** The index of the last stop the trip has left at time now (it runs before the next one). */
        int leg(long now) {
            int i = 0;
            while (i + 2 < pattern.stops.length && start + pattern.stops[i + 1][1] <= now) {
                i++;
            }
            return i;
        }
    }

    /** The trips of the vehicles the engine handed out, by the vehicles' references. */
    static final Map<Long, Trip> vehicles = new ConcurrentHashMap<>();
    /** Each sheet's trip. */
    static final Map<Long, Trip> protocols = new ConcurrentHashMap<>();

    /** The vehicles of a pattern on the road at time now: each trip between its first stop's departure and its arrival at the last. */
    static List<VehicleLocation> running(SampleNetwork.Route route, SampleNetwork.Pattern pattern, long now) {
        List<VehicleLocation> running = new ArrayList<>();
        LocalDate day = Instant.ofEpochSecond(now).atZone(Engine.network().zone()).toLocalDate().minusDays(1);
        for (int d = 0; d < 2; d++, day = day.plusDays(1)) {
            long midnight = day.atStartOfDay(Engine.network().zone()).toEpochSecond();
            for (int start : pattern.tripStarts()) {
                if (midnight + start <= now && now < midnight + start + pattern.stops[pattern.stops.length - 1][1]) {
                    Trip trip = new Trip();
                    trip.route = route;
                    trip.pattern = pattern;
                    trip.start = midnight + start;
                    running.add(vehicle(trip, now, new Avatar[0]));
                }
            }
        }
        return running;
    }

    /** The trip's vehicle, carrying those riders, where the timetable puts it at time now, titled by its route, headsign and next stop. */
    static VehicleLocation vehicle(Trip trip, long now, Avatar[] riders) {
        int i = trip.leg(now);
        SampleNetwork.Stop left = Engine.network().stop(trip.pattern.stops[i][0]);
        SampleNetwork.Stop next = Engine.network().stop(trip.pattern.stops[i + 1][0]);
        long from = trip.start + trip.pattern.stops[i][1];
        double part = Math.min(1, (double) (now - from) / (trip.start + trip.pattern.stops[i + 1][1] - from));
        long ref = Engine.newHandle();
        vehicles.put(ref, trip);
        return new VehicleLocation(ref, "trip-" + trip.route.id + "-" + trip.start, PlacemarkViewModel.PlacemarkViewModelType.VehicleLocation.ordinal(),
                trip.route.shortName + " " + trip.pattern.headsign + ", next: " + next.name,
                left.lat + (next.lat - left.lat) * part, left.lon + (next.lon - left.lon) * part, trip.route.mode,
                new Colors(0xFF000000 | Integer.parseInt(trip.route.color, 16)), 0, 0, now,
                VehicleLocation.SourceType.Schedule.ordinal(), -1, riders);
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Trip trip = vehicles.get(viperContext);
        if (trip != null) {
            protocols.put(handle, trip);
        }
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<VehicleDetailsSheet> callback) {
        Trip trip = protocols.get(protocol);
        if (trip == null) {
            return;
        }
        long now = Engine.nowSec();
        SampleNetwork.Route route = trip.route;
        int next = trip.leg(now) + 1;
        SampleNetwork.Stop stop = Engine.network().stop(trip.pattern.stops[next][0]);
        SampleNetwork.Stop last = Engine.network().stop(trip.pattern.stops[trip.pattern.stops.length - 1][0]);
        Colors color = new Colors(0xFF000000 | Integer.parseInt(route.color, 16));
        String at = Engine.format(trip.start + trip.pattern.stops[next][1]).substring(11, 16);
        String arrival = Engine.format(trip.start + trip.pattern.stops[trip.pattern.stops.length - 1][1]).substring(11, 16);
        ImageButton go = new ImageButton(ButtonType.Image, new UserAction(START_GO, ""), null, null, 0, null,
                new Accessibility(new SmartString("GO"), "GO", new ArrayList<>(), new ArrayList<>()),
                new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "go", color));
        callback.onResponse(new VehicleDetailsSheet(go, ShadowServiceAlertsBusinessService.serviceName(route), new SmartString(trip.pattern.headsign), new SmartString("Next stop " + stop.name),
                new SmartString("At " + last.name + " at " + arrival), false,
                new VehicleDetailsScheduleItem(color, false, new SmartString(at), ""), new ArrayList<>(),
                new SmartString("Position from the schedule"), new Colors(0xFFE0E0E0), vehicle(trip, now, new Avatar[0]), null,
                new BackgroundStyle(new Colors(0xFFFFFFFF), BackgroundEffect.Flat_Flat)));
    }

    /** GO rides the vehicle's trip from its next stop to its last: the sheet closes and the router opens the GO screen. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Trip trip = protocols.get(protocol);
        if (trip == null || !START_GO.equals(action.identifier)) {
            return;
        }
        int next = trip.leg(Engine.nowSec()) + 1;
        int end = trip.pattern.stops.length - 1;
        SampleNetwork.TripPlan plan = new SampleNetwork.TripPlan();
        plan.route = trip.route;
        plan.pattern = trip.pattern;
        plan.from = Engine.network().stop(trip.pattern.stops[next][0]);
        plan.to = Engine.network().stop(trip.pattern.stops[end][0]);
        plan.departure = trip.start + trip.pattern.stops[next][1];
        plan.arrival = trip.start + trip.pattern.stops[end][1];
        TripPlan go = ShadowTransitRide.goPlan(plan);
        RouterService.dismissTop();
        RouterService.routeToRidingMode(go);
    }
}
