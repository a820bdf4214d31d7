// Stands in for the native methods of com.calvalio.droid.routedetails.service.VehicleSheetBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the vehicle sheet's module, which the riding screen
// loads with a vehicle of its map and the route. A vehicle the engine handed out (a trip by the timetable, see
// ShadowVehicleDetailsSheetBusinessService) gets its sheet: the route and headsign as title, the stops it runs between
// and its time at the next as subtitle, the route's badge, and the riders the vehicle carries, whose tap opens the
// route's leaderboard (its riders ranked); the sample network knows no occupancy or crowding. A Robolectric shadow,
// registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.model.cpp.VehicleSheet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.routedetails.service.VehicleSheetBusinessService", isInAndroidSdk = false)
public class ShadowVehicleSheetBusinessService {
    /** The riders' tap action. */
    static final String SHOW_RIDERS = "ShowRiders";

    /** One sheet: the vehicle loaded and its trip (null until one is) and the observer. */
    static final class Sheet {
        VehicleSheet model;
        ShadowVehicleDetailsSheetBusinessService.Trip trip;
        CppValueCallback<VehicleSheet> observer;
    }

    static final Map<Long, Sheet> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createVehicleSheetInteractionProtocol(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, new Sheet());
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<VehicleSheet> callback) {
        Sheet sheet = protocols.get(protocol);
        if (sheet != null) {
            sheet.observer = callback;
            if (sheet.model != null) {
                callback.onResponse(sheet.model);
            }
        }
    }

    /** A vehicle the engine handed out gets its sheet; any other vehicle none. */
    @Implementation
    protected void loadVehicleSheet(long protocol, VehicleLocation vehicleLocation, NearbyRoute route) {
        Sheet sheet = protocols.get(protocol);
        ShadowVehicleDetailsSheetBusinessService.Trip trip = ShadowVehicleDetailsSheetBusinessService.vehicles.get(vehicleLocation.get_ref());
        if (sheet == null || trip == null) {
            return;
        }
        long now = Engine.nowSec();
        int leg = trip.leg(now);
        SampleNetwork.Stop left = Engine.network().stop(trip.pattern.stops[leg][0]);
        SampleNetwork.Stop next = Engine.network().stop(trip.pattern.stops[leg + 1][0]);
        String at = Engine.format(trip.start + trip.pattern.stops[leg + 1][1]).substring(11, 16);
        ServiceName name = ShadowServiceAlertsBusinessService.serviceName(trip.route);
        sheet.model = new VehicleSheet(trip.route.shortName + " " + trip.pattern.headsign,
                "Between " + left.name + " and " + next.name + ", at " + next.name + " at " + at, vehicleLocation.getRiders(), name,
                -1, null, null, null, null, null, null, new UserAction(SHOW_RIDERS, ""));
        sheet.trip = trip;
        if (sheet.observer != null) {
            sheet.observer.onResponse(sheet.model);
        }
    }

    /** A tap on the riders opens the leaderboard of the vehicle's route. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Sheet sheet = protocols.get(protocol);
        if (sheet != null && sheet.trip != null && SHOW_RIDERS.equals(action.identifier)) {
            RouterService.routeToLeaderboard(ShadowProfileBusinessService.line(sheet.trip.route, Engine.nowSec()).get_ref());
        }
    }
}
