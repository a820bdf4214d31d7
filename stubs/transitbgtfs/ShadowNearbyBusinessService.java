// Stands in for the native methods of com.calvalio.droid.nearby.service.NearbyBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the Nearby module's protocol, the
// page each cell shows and the services the user looks at, the map region the user moved to and the
// region the map centers on, the user's actions (a route cell opens the route's details, the setting
// button the preferences, the search bar the search, the following pill of the friends whose ETAs the user follows
// the friends hub). A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapRegion;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.nearby.Nearby;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.NearbyFloatingSearchBar;
import sydeto.java.src.NearbyPage;
import sydeto.java.src.NearbyPageType;
import sydeto.java.src.NearbyRouteCell;
import sydeto.java.src.NearbyScheduleItemView;
import sydeto.java.src.NearbyServiceCell;
import sydeto.java.src.NearbyServiceCellType;
import sydeto.java.src.NearbySimpleHeadsignDirectionPage;
import sydeto.java.src.SettingButton;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.VisibilityState;

@Implements(className = "com.calvalio.droid.nearby.service.NearbyBusinessService", isInAndroidSdk = false)
public class ShadowNearbyBusinessService {
    /** Meters to a degree of latitude. */
    private static final double METERS_PER_DEGREE = 111320;
    /** The action of a tap on the floating search bar. */
    static final String TAP_SEARCH_BAR = "TapSearchBar";
    /** The action of a tap on the setting button. */
    static final String TAP_SETTING_BUTTON = "TapSettingButton";
    /** The action of a tap on a route's cell; its parameters name the route ({"routeId":24}). */
    static final String TAP_ROUTE = "TapNearbyRoute";
    /** How many departures a nearby route's page counts down to. */
    private static final int DEPARTURES = 1;

    /** One Nearby module's state in the engine. */
    static final class Protocol {
        final List<CppValueCallback<MapRegion>> centerObservers = new ArrayList<>();
        final List<CppValueCallback<Nearby>> modelObservers = new ArrayList<>();
        /** The page each service cell shows, by the cell's service id; its first page when none is given. */
        final Map<String, Integer> selectedPages = new ConcurrentHashMap<>();
        int pageIndex;
        int servicesIndex;
        /** True between the start and the end of a user's gesture on the map. */
        boolean gestureInProgress;
        /** Where the user left the map after a gesture (NaN before any), and its zoom. */
        double mapLatitude = Double.NaN;
        double mapLongitude = Double.NaN;
        double mapZoom = Double.NaN;
    }

    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, new Protocol());
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    /**
     * The module's model: a cell per route near the reported location (the nearest first), a page
     * per direction with its nearest stop and next departure by the engine's clock. Sent at once
     * (with no cells before any location, so the search bar and setting button show), and again on
     * each location the app reports.
     */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Nearby> callback) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        state.modelObservers.add(callback);
        callback.onResponse(nearby());
    }

    private static Nearby nearby() {
        Map<Integer, List<SampleNetwork.NearbyRoute>> byRoute = new LinkedHashMap<>();
        for (SampleNetwork.NearbyRoute nearby : Engine.nearbyRoutes(DEPARTURES)) {
            byRoute.computeIfAbsent(nearby.route.id, id -> new ArrayList<>()).add(nearby);
        }
        List<NearbyServiceCell> cells = new ArrayList<>();
        for (List<SampleNetwork.NearbyRoute> directions : byRoute.values()) {
            cells.add(routeCell(directions));
        }
        Colors white = new Colors(0xFFFFFFFF);
        Colors black = new Colors(0xFF000000);
        NearbyFloatingSearchBar searchBar = new NearbyFloatingSearchBar(black, white, null, label("Search", black), null, null, null,
                new Accessibility(new SmartString("Search"), null, new ArrayList<>(), new ArrayList<>()), null,
                new UserAction(TAP_SEARCH_BAR, ""));
        SettingButton settingButton = new SettingButton(new UserAction(TAP_SETTING_BUTTON, ""), null, null,
                new Accessibility(new SmartString("Settings"), null, new ArrayList<>(), new ArrayList<>()));
        return new Nearby(settingButton, Nearby.LoadingAnim.None.ordinal(), searchBar, cells.toArray(new NearbyServiceCell[0]), null, null, null,
                ShadowFriendsHubBusinessService.followingPill());
    }

    /**
     * A route's cell in its colours, under the route's service name (no badges: the sample network has no badge images); each
     * page shows the alert on the service name while an alert on the route is in force. A page's accessibility reads the
     * route, headsign, stop and minutes, then the title of each alert in force. A tap opens the route's details in the
     * direction of the page the cell shows.
     */
    private static NearbyRouteCell routeCell(List<SampleNetwork.NearbyRoute> directions) {
        SampleNetwork.Route route = directions.get(0).route;
        Colors background = new Colors(0xFF000000 | Integer.parseInt(route.color, 16));
        Colors foreground = new Colors(0xFF000000 | Integer.parseInt(route.textColor, 16));
        ArrayList<NearbyPage> pages = new ArrayList<>();
        // The alert on the service name, while an alert on the route is in force
        List<SampleNetwork.Alert> inForce = Engine.network().alerts(route.id, Engine.nowSec());
        VisibilityState alert = inForce.isEmpty() ? VisibilityState.Hidden : VisibilityState.Visible;
        StringBuilder alerts = new StringBuilder();
        for (SampleNetwork.Alert each : inForce) {
            alerts.append(", alert: ").append(each.title);
        }
        for (SampleNetwork.NearbyRoute direction : directions) {
            boolean departs = !direction.departures.isEmpty();
            // Minutes to the next departure, rounded down
            String minutes = departs ? String.valueOf(Math.max(0, (direction.departures.get(0) - Engine.nowSec()) / 60)) : "";
            NearbyScheduleItemView schedule = new NearbyScheduleItemView(label(minutes, foreground), departs ? label("min", foreground) : null,
                    VisibilityState.Hidden, departs ? VisibilityState.Hidden : VisibilityState.Visible, null, null, false, 1f);
            String spoken = route.shortName + " " + direction.pattern.headsign + ", " + direction.stop.name + (departs ? ", " + minutes + " min" : "") + alerts;
            pages.add(new NearbySimpleHeadsignDirectionPage(NearbyPageType.SimpleHeadsignDirection, null,
                    new Accessibility(new SmartString(spoken), null, new ArrayList<>(), new ArrayList<>()),
                    new SmartString(direction.stop.name), new ArrayList<>(), new SmartString(direction.pattern.headsign), alert, schedule));
        }
        return new NearbyRouteCell(NearbyServiceCellType.Route, foreground, background, background, false, 0, "route-" + route.id,
                pages.size() > 1 ? VisibilityState.Visible : VisibilityState.Hidden, null, 0f,
                new UserAction(TAP_ROUTE, "{\"routeId\":" + route.id + "}"), pages, ShadowServiceAlertsBusinessService.serviceName(route),
                sydeto.java.src.AnimationState.NoAnim, false);
    }

    private static Label label(String text, Colors color) {
        return new Label(color, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, text);
    }

    /**
     * Through the app's router: a tap on the floating search bar opens the search, one on the setting button the
     * preferences, one on a route's cell the route's details in the direction its cell shows, at that direction's
     * nearest stop.
     */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        if (TAP_SEARCH_BAR.equals(action.identifier)) {
            RouterService.routeToSearchScreen(0, "", null);
        } else if (TAP_SETTING_BUTTON.equals(action.identifier)) {
            RouterService.routeToProfileHome();
        } else if (ShadowFriendsHubBusinessService.SHOW.equals(action.identifier)) {
            RouterService.routeToFriendsHub(0);
        } else if (TAP_ROUTE.equals(action.identifier)) {
            int routeId = new com.google.gson.JsonParser().parse(action.parameters).getAsJsonObject().get("routeId").getAsInt();
            List<SampleNetwork.NearbyRoute> directions = new ArrayList<>();
            for (SampleNetwork.NearbyRoute nearby : Engine.nearbyRoutes(DEPARTURES)) {
                if (nearby.route.id == routeId) {
                    directions.add(nearby);
                }
            }
            int page = state.selectedPages.getOrDefault("route-" + routeId, 0);
            if (page < directions.size()) {
                SampleNetwork.NearbyRoute direction = directions.get(page);
                RouterService.routeToRouteDetails(0, routeId, direction.pattern.direction, direction.stop.lat, direction.stop.lon,
                        new int[]{direction.stop.id}, null, true);
            }
        }
    }

    /** The page (index) that the cell of the service (id) shows, as the user turned it. */
    @Implementation
    protected void selectPage(long protocol, int index, String serviceId) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.selectedPages.put(serviceId, index);
        }
    }

    @Implementation
    protected void setVisibleServicesIndex(long protocol, int pageIndex, int servicesIndex) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.pageIndex = pageIndex;
            state.servicesIndex = servicesIndex;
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
     * The map centers on the area of the nearby routes (NEARBY_RADIUS around the reported
     * location): at once when a location is known, and again on each location the app reports
     * while no gesture of the user is under way.
     */
    @Implementation
    protected void addCenterMapRegionObserver(long protocol, CppValueCallback<MapRegion> callback) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        state.centerObservers.add(callback);
        if (Engine.hasLocation()) {
            callback.onResponse(nearbyRegion(Engine.latitude, Engine.longitude, false));
        }
    }

    /** Sends the model again to every observer (the ETAs the user follows changed). */
    static void modelChanged() {
        for (Protocol state : protocols.values()) {
            for (CppValueCallback<Nearby> callback : new ArrayList<>(state.modelObservers)) {
                callback.onResponse(nearby());
            }
        }
    }

    /** Called by the TransitLib stand-in when the app reports a location. */
    static void locationChanged(double latitude, double longitude) {
        for (Protocol state : protocols.values()) {
            for (CppValueCallback<Nearby> callback : new ArrayList<>(state.modelObservers)) {
                callback.onResponse(nearby());
            }
            if (!state.gestureInProgress) {
                for (CppValueCallback<MapRegion> callback : new ArrayList<>(state.centerObservers)) {
                    callback.onResponse(nearbyRegion(latitude, longitude, true));
                }
            }
        }
    }

    private static MapRegion nearbyRegion(double latitude, double longitude, boolean animate) {
        double dLat = Engine.NEARBY_RADIUS / METERS_PER_DEGREE;
        double dLon = dLat / Math.cos(Math.toRadians(latitude));
        LatLngBounds bounds = new LatLngBounds(new LatLng(latitude - dLat, longitude - dLon), new LatLng(latitude + dLat, longitude + dLon));
        return new MapRegion(bounds, animate, null);
    }
}
