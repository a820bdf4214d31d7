// Stands in for the native methods of com.calvalio.droid.widget.service.NearbyRouteBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the routes near a place, as
// the widgets show them. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.ErrorType;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.NearbyResult;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.RouteDirection;
import com.calvalio.droid.shared.model.cpp.ScheduleItinerary;
import com.calvalio.droid.shared.model.cpp.ServiceName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.widget.service.NearbyRouteBusinessService", isInAndroidSdk = false)
public class ShadowNearbyRouteBusinessService {
    /** How many departures each direction of a route lists. */
    private static final int DEPARTURES = 3;

    /**
     * The routes with a stop within reach of the place, the nearest first, each with a direction per
     * pattern (its nearest stop, its headsign and the minutes to its next departures by the engine's
     * clock). No route near gives the no-nearby-lines error.
     */
    @Implementation
    protected void findRoutesNearLocation(double latitude, double longitude, boolean flag, CppValueCallback<NearbyResult> callback) {
        long now = Engine.nowSec();
        Map<Integer, List<SampleNetwork.NearbyRoute>> byRoute = new LinkedHashMap<>();
        for (SampleNetwork.NearbyRoute nearby : Engine.network().nearby(latitude, longitude, Engine.NEARBY_RADIUS, now, DEPARTURES)) {
            byRoute.computeIfAbsent(nearby.route.id, id -> new ArrayList<>()).add(nearby);
        }
        List<NearbyService> services = new ArrayList<>();
        for (List<SampleNetwork.NearbyRoute> directions : byRoute.values()) {
            services.add(route(directions, now));
        }
        int error = services.isEmpty() ? ErrorType.NO_NEARBY_LINES.ordinal() + 1 : 0;
        callback.onResponse(new NearbyResult(Engine.newHandle(), error, services.toArray(new NearbyService[0]), new NearbyService[0], true));
    }

    /** The engine keeps nothing for a result it gave. */
    @Implementation
    protected void cleanUp(long cppRef) {
    }

    static NearbyRoute route(List<SampleNetwork.NearbyRoute> directions, long now) {
        SampleNetwork.Route route = directions.get(0).route;
        Colors background = new Colors(0xFF000000 | Integer.parseInt(route.color, 16));
        Colors foreground = new Colors(0xFF000000 | Integer.parseInt(route.textColor, 16));
        ServiceName name = new ServiceName(null, null, route.shortName, route.shortName, null, null, background, foreground,
                null, null, null, 0, false, 1.0, 0, route.shortName, ServiceName.SizeType.MEDIUM);
        NearbyRoute nearbyRoute = new NearbyRoute(Engine.newHandle(), 0L, 0L, route.id, 0, name, route.agency, route.longName, background,
                ShadowNearbyRoute.pinned(route.id));
        RouteDirection[] routeDirections = new RouteDirection[directions.size()];
        for (int i = 0; i < routeDirections.length; i++) {
            SampleNetwork.NearbyRoute direction = directions.get(i);
            ScheduleItinerary[] itineraries = new ScheduleItinerary[direction.departures.size()];
            for (int j = 0; j < itineraries.length; j++) {
                // Minutes to the departure, rounded down; the network's times are all scheduled
                String minutes = String.valueOf(Math.max(0, (direction.departures.get(j) - now) / 60));
                itineraries[j] = new ScheduleItinerary(ScheduleItinerary.RealTimeType.NO.ordinal(), direction.pattern.headsign, null,
                        minutes, null, false, direction.departures.get(j), false, 0);
            }
            routeDirections[i] = new RouteDirection(null, direction.pattern.headsign, direction.pattern.headsign, direction.stop.name,
                    direction.stop.name, direction.stop.name, direction.pattern.headsign, direction.pattern.headsign, null,
                    itineraries.length > 0 ? itineraries[0].getTime() : null, itineraries, 0, false, false, false,
                    route.shortName + " " + direction.pattern.headsign);
        }
        // As the native side fills the Java object's fields
        set(nearbyRoute, NearbyRoute.class, "directions", routeDirections);
        set(nearbyRoute, NearbyService.class, "backgroundColor", background);
        set(nearbyRoute, NearbyService.class, "foregroundColor", foreground);
        set(nearbyRoute, NearbyService.class, "foregroundDetailColor", foreground);
        set(nearbyRoute, NearbyService.class, "textColor", foreground);
        return nearbyRoute;
    }

    private static void set(Object target, Class<?> owner, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
