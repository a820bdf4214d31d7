// Stands in for the native methods of com.calvalio.droid.route_details.service.RouteDetailsBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the route details module made from the context the
// router made for a route call (RouterService.routeToRouteDetails: the route, its direction, the place or stops it was
// opened at). Its model: a page per direction of the route, and the stops of the shown direction with each one's next
// departure by the engine's clock; a tap on a stop opens that stop's schedule through the router; a card per alert on
// the route in force at the engine's time, whose tap opens the route's service alerts. The sample network has no
// vehicles. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Background;
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.BackgroundShape;
import sydeto.java.src.BackgroundStyle;
import sydeto.java.src.CompositeImage;
import sydeto.java.src.DashboardCard;
import sydeto.java.src.DashboardItemType;
import sydeto.java.src.ETACard;
import sydeto.java.src.ETACardTime;
import sydeto.java.src.ETACardType;
import sydeto.java.src.ImageTextDashboardCard;
import sydeto.java.src.ItineraryItemServiceAlertLevel;
import sydeto.java.src.ItineraryItemType;
import sydeto.java.src.ItineraryListItem;
import sydeto.java.src.Padding;
import sydeto.java.src.RouteDetails;
import sydeto.java.src.RouteDirectionPageItem;
import sydeto.java.src.RouteDirectionPager;
import sydeto.java.src.RoutePathType;
import sydeto.java.src.StopListItem;

@Implements(className = "com.calvalio.droid.route_details.service.RouteDetailsBusinessService", isInAndroidSdk = false)
public class ShadowRouteDetailsBusinessService {
    /** The action of a direction's page; its parameters name the page's index. */
    static final String SELECT_DIRECTION = "select_direction";
    /** The action of a stop's row; its parameters name the stop. */
    static final String OPEN_SCHEDULE = "open_schedule";

    /** The action of an alert's card: the route's service alerts; its parameters name the alert. */
    static final String OPEN_ALERTS = "open_alerts";

    /** The action of an ETA card at the stop: the details of the departures there. */
    static final String OPEN_ETA_DETAILS = "open_eta_details";
    /** How many of the next departures at the stop get an ETA card. */
    static final int ETA_CARDS = 3;

    /** One route details module's state in the engine. */
    static final class Protocol {
        final List<CppValueCallback<RouteDetails>> modelObservers = new ArrayList<>();
        SampleNetwork.Route route;
        /** The index of the shown direction among the route's patterns. */
        int directionIndex;
        /** The stop the route was opened at, or -1. */
        int stopId = -1;
        /** The screen's width and the ETA cards' padding, spacing and least width, in dp. */
        int[] etaCardLayout;
        boolean gestureInProgress;
        double mapLatitude = Double.NaN;
        double mapLongitude = Double.NaN;
        double mapZoom = Double.NaN;
    }

    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();

    /**
     * The route of the router's context in the direction it names (the first one when the route has no such
     * direction), at the first of its stops that serves that direction, else at the stop of the direction nearest
     * to the place it names. A context that names no route of the network gives a module with no model.
     */
    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Protocol state = new Protocol();
        Map<String, Object> args = RouterService.arguments(viperContext);
        if (args != null && args.get("globalRouteId") != null) {
            state.route = Engine.network().route((Integer) args.get("globalRouteId"));
        }
        if (state.route != null) {
            Object direction = args.get("directionType");
            for (int i = 0; i < state.route.patterns.length; i++) {
                if (direction != null && state.route.patterns[i].direction == (Integer) direction) {
                    state.directionIndex = i;
                }
            }
            SampleNetwork.Pattern pattern = state.route.patterns[state.directionIndex];
            int[] stableStopIds = (int[]) args.get("stableStopIds");
            if (stableStopIds != null) {
                for (int i = stableStopIds.length - 1; i >= 0; i--) {
                    if (pattern.indexOf(stableStopIds[i]) >= 0) {
                        state.stopId = stableStopIds[i];
                    }
                }
            }
            if (state.stopId == -1 && args.get("latitude") != null) {
                double best = Double.MAX_VALUE;
                for (int[] stop : pattern.stops) {
                    SampleNetwork.Stop s = Engine.network().stop(stop[0]);
                    double d = SampleNetwork.distance((Double) args.get("latitude"), (Double) args.get("longitude"), s.lat, s.lon);
                    if (d < best) {
                        best = d;
                        state.stopId = s.id;
                    }
                }
            }
        }
        protocols.put(handle, state);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<RouteDetails> callback) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        state.modelObservers.add(callback);
        if (state.route != null) {
            callback.onResponse(routeDetails(state));
        }
    }

    /** The sample network has no vehicles: the list is empty. */
    @Implementation
    protected void addVehicleLocationsObserver(long protocol, CppValueCallback<VehicleLocation[]> callback) {
        if (protocols.containsKey(protocol)) {
            callback.onResponse(new VehicleLocation[0]);
        }
    }

    @Implementation
    protected void setupETACardWidth(long protocol, int screenWidth, int padding, int spacing, int minCardWidth) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.etaCardLayout = new int[]{screenWidth, padding, spacing, minCardWidth};
        }
    }

    @Implementation
    protected void userGestureStarted(long protocol) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.gestureInProgress = true;
        }
    }

    @Implementation
    protected void userGestureEnded(long protocol, double latitude, double longitude, double zoom) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.gestureInProgress = false;
            state.mapLatitude = latitude;
            state.mapLongitude = longitude;
            state.mapZoom = zoom;
        }
    }

    /**
     * A direction's page shows that direction (the model is sent again); a stop's row opens the schedule of the
     * shown direction at that stop.
     */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Protocol state = protocols.get(protocol);
        if (state == null || state.route == null) {
            return;
        }
        int value = Integer.parseInt(action.parameters);
        if (SELECT_DIRECTION.equals(action.identifier) && value < state.route.patterns.length) {
            state.directionIndex = value;
            RouteDetails model = routeDetails(state);
            for (CppValueCallback<RouteDetails> callback : new ArrayList<>(state.modelObservers)) {
                callback.onResponse(model);
            }
        } else if (OPEN_ETA_DETAILS.equals(action.identifier)) {
            RouterService.routeToETADetails(ShadowScheduleBusinessService.newContext(state.route, state.directionIndex, value));
        } else if (OPEN_ALERTS.equals(action.identifier)) {
            RouterService.routeToServiceAlerts(ShadowServiceAlertsBusinessService.newContext(state.route, state.directionIndex));
        } else if (OPEN_SCHEDULE.equals(action.identifier)) {
            RouterService.routeToSchedule(ShadowScheduleBusinessService.newContext(state.route, state.directionIndex, value));
        }
    }

    /** The route's colours; the stops of the shown direction, each with its next departure (none at the last). */
    static RouteDetails routeDetails(Protocol state) {
        SampleNetwork.Route route = state.route;
        Colors background = ShadowScheduleBusinessService.routeColor(route);
        Colors foreground = new Colors(0xFF000000 | Integer.parseInt(route.textColor, 16));
        Colors white = new Colors(0xFFFFFFFF);
        ArrayList<RouteDirectionPageItem> pages = new ArrayList<>();
        for (int i = 0; i < route.patterns.length; i++) {
            pages.add(new RouteDirectionPageItem(null, new SmartString(route.patterns[i].headsign),
                    new UserAction(SELECT_DIRECTION, String.valueOf(i)), null));
        }
        RouteDirectionPager pager = new RouteDirectionPager(pages, background, foreground, foreground, state.directionIndex);
        SampleNetwork.Pattern pattern = route.patterns[state.directionIndex];
        ArrayList<ItineraryListItem> items = new ArrayList<>();
        for (int i = 0; i < pattern.stops.length; i++) {
            SampleNetwork.Stop stop = Engine.network().stop(pattern.stops[i][0]);
            RoutePathType path = stop.id == state.stopId ? RoutePathType.Selected
                    : i == 0 ? RoutePathType.Start : i == pattern.stops.length - 1 ? RoutePathType.End : RoutePathType.Center;
            // The last stop of a pattern has no departures
            List<Long> next = i == pattern.stops.length - 1 ? new ArrayList<>()
                    : Engine.network().departures(pattern, stop.id, Engine.nowSec(), 1);
            SmartString eta = next.isEmpty() ? null : new SmartString(Engine.format(next.get(0)).substring(11, 16));
            CompositeImage image = new CompositeImage(new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "", background), null);
            items.add(new StopListItem(stop.id, ItineraryItemType.Stop, path, null, background, white, background, null, image,
                    new UserAction(OPEN_SCHEDULE, String.valueOf(stop.id)),
                    new Accessibility(new SmartString(stop.name), null, new ArrayList<>(), new ArrayList<>()),
                    new SmartString(stop.name), eta, null, null, null, 0, null, ItineraryItemServiceAlertLevel.None));
        }
        return new RouteDetails(etaCards(state, background, white), alertCards(route), pager, null, null, items, background);
    }

    /** A card per alert on the route in force at the engine's time: the alert's icon in its severity's colour and its title. */
    static List<DashboardCard> alertCards(SampleNetwork.Route route) {
        List<DashboardCard> cards = new ArrayList<>();
        for (SampleNetwork.Alert alert : Engine.network().alerts(route.id, Engine.nowSec())) {
            Background background = new Background(new BackgroundStyle(new Colors(0xFFFFFFFF), BackgroundEffect.Flat_Flat),
                    new Padding(0, 0, 0, 0), 12, BackgroundShape.Rectangle, null);
            cards.add(new ImageTextDashboardCard(DashboardItemType.ImageText,
                    new Accessibility(new SmartString(alert.title), null, new ArrayList<>(), new ArrayList<>()),
                    new UserAction(OPEN_ALERTS, String.valueOf(alert.id)), background,
                    new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "alert_warning", ShadowServiceAlertsBusinessService.severityColor(alert)),
                    new SmartString(alert.title)));
        }
        return cards;
    }

    /** A card per next departure of the shown direction at the route's stop (none at its last stop); a tap opens their details. */
    static List<ETACard> etaCards(Protocol state, Colors background, Colors white) {
        List<ETACard> cards = new ArrayList<>();
        SampleNetwork.Pattern pattern = state.route.patterns[state.directionIndex];
        int index = pattern.indexOf(state.stopId);
        if (index < 0 || index == pattern.stops.length - 1) {
            return cards;
        }
        for (long departure : Engine.network().departures(pattern, state.stopId, Engine.nowSec(), ETA_CARDS)) {
            String time = Engine.format(departure).substring(11, 16);
            cards.add(new ETACardTime(departure, ETACardType.Absolute, 0, false, white, background,
                    new UserAction(OPEN_ETA_DETAILS, String.valueOf(state.stopId)),
                    new Accessibility(new SmartString(time), null, new ArrayList<>(), new ArrayList<>()), false, false, background,
                    new SmartString(time), null, null, null, null, null, new ArrayList<>(), new ArrayList<>(), false, false));
        }
        return cards;
    }
}
