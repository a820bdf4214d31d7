// Stands in for the native methods of com.calvalio.droid.alert.service.ServiceAlertsBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the service alerts module made from a viper
// context or a route. A context made for a route's alerts (newContext, from route details' alert card) gives one
// page with the route, the direction shown and the route's alerts in force at the engine's time; the page's push
// button asks for the route's push notification option (the notifications sheet). Another context gives no pages;
// no action sheet is asked for, and a tapped alert's action is only kept. A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppTwoValueCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.PushNotification;
import com.calvalio.droid.shared.model.cpp.RouteDirection;
import com.calvalio.droid.shared.model.cpp.ServiceAlert;
import com.calvalio.droid.shared.model.cpp.ServiceAlerts;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCell;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCellAlert;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsPage;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsRouteSection;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSection;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.alert.service.ServiceAlertsBusinessService", isInAndroidSdk = false)
public class ShadowServiceAlertsBusinessService {
    /** The action of a page's push button: the route's push notification option. */
    static final String PUSH = "push_notification";
    /** The action of an alert's cell; its parameters name the alert. */
    static final String OPEN_ALERT = "open_alert";

    /** One module's state: the route and direction of its context (no route: no pages) and its push option observers. */
    static final class Protocol {
        SampleNetwork.Route route;
        int directionIndex;
        final List<CppTwoValueCallback<NearbyRoute, String>> pushObservers = new ArrayList<>();
    }

    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();
    /** The contexts made for a route's alerts: the route and the index of its direction. */
    static final Map<Long, Object[]> contexts = new ConcurrentHashMap<>();
    /** The last action the user performed in each module that the engine only keeps. */
    public static final Map<Long, UserAction> lastActions = new ConcurrentHashMap<>();

    /** A context for the alerts of a route, seen in one of its directions. */
    static long newContext(SampleNetwork.Route route, int directionIndex) {
        long context = Engine.newHandle();
        contexts.put(context, new Object[] {route, directionIndex});
        return context;
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Protocol state = new Protocol();
        Object[] context = contexts.get(viperContext);
        if (context != null) {
            state.route = (SampleNetwork.Route) context[0];
            state.directionIndex = (Integer) context[1];
        }
        protocols.put(handle, state);
        return handle;
    }

    @Implementation
    protected long createProtocolFromNearbyRoute(long nearbyRouteRef, int[] stableStopIds) {
        return createProtocolWithContext(0);
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
        lastActions.remove(protocol);
    }

    /** The push button asks for the route's push notification option; other actions are kept. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Protocol state = protocols.get(protocol);
        if (state != null && state.route != null && PUSH.equals(action.identifier)) {
            SampleNetwork.Route route = state.route;
            NearbyRoute nearbyRoute = new NearbyRoute(Engine.newHandle(), 0L, 0L, route.id, 0, serviceName(route), route.agency, route.longName,
                    ShadowScheduleBusinessService.routeColor(route), ShadowNearbyRoute.pinned(route.id));
            for (CppTwoValueCallback<NearbyRoute, String> callback : new ArrayList<>(state.pushObservers)) {
                callback.onResponse(nearbyRoute, "service_alerts");
            }
            return;
        }
        lastActions.put(protocol, action);
    }

    /** The alerts of the context's route in force at the engine's time, on a white screen with black text; no route, no pages. */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<ServiceAlerts> callback) {
        Protocol state = protocols.get(protocol);
        ServiceAlertsPage[] pages = state == null || state.route == null ? new ServiceAlertsPage[0] : new ServiceAlertsPage[] {page(state)};
        callback.onResponse(new ServiceAlerts(pages, 0, new Colors(0xFFFFFFFF), new Colors(0xFF000000)));
    }

    @Implementation
    protected void addPushNotificationOptionObserver(long protocol, CppTwoValueCallback<NearbyRoute, String> callback) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.pushObservers.add(callback);
        }
    }

    @Implementation
    protected void addPresentActionSheetObserver(long protocol, CppValueCallback<Long> callback) {
    }

    /** The route's page: its name, the direction shown, the push button, and a cell per alert in force. */
    private static ServiceAlertsPage page(Protocol state) {
        SampleNetwork.Route route = state.route;
        Colors black = new Colors(0xFF000000);
        Colors color = ShadowScheduleBusinessService.routeColor(route);
        List<ServiceAlertsCell> cells = new ArrayList<>();
        for (SampleNetwork.Alert alert : Engine.network().alerts(route.id, Engine.nowSec())) {
            Colors severity = severityColor(alert);
            String stop = alert.stop != null ? Engine.network().stop(alert.stop).name : null;
            cells.add(new ServiceAlertsCellAlert(null, new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "alert_warning", severity),
                    new Label(black, TransitTextStyle.Style_16_20_Bold, LetterCase.Default, alert.title), severity, new SmartString(alert.text),
                    null, null, null, stop, new SmartString("Since " + Engine.format(Engine.network().epochSec(alert.start)).substring(0, 16)),
                    null, null, null, null, new UserAction(OPEN_ALERT, String.valueOf(alert.id))));
        }
        // The page's one section, the alerts in force, needs no header
        ServiceAlertsSection section = new ServiceAlertsSection(null, cells.toArray(new ServiceAlertsCell[0]), true, null);
        String headsign = route.patterns[state.directionIndex].headsign;
        RouteDirection direction = new RouteDirection(null, headsign, headsign, null, null, null, headsign, null, null, null, null, 0,
                false, !cells.isEmpty(), false, route.shortName + " " + headsign);
        ServiceAlertsRouteSection routeSection = new ServiceAlertsRouteSection(serviceName(route), direction, new SmartString(headsign),
                color, color, black, color, route.shortName + " " + headsign,
                new PushNotification(null, color, "Notify me", null, new UserAction(PUSH, "")), null, null,
                new ServiceAlertsSection[] {section});
        return new ServiceAlertsPage(new ServiceAlertsRouteSection[] {routeSection}, 0, 0, false);
    }

    /** The route's short name on its colour. */
    static ServiceName serviceName(SampleNetwork.Route route) {
        Colors foreground = new Colors(0xFF000000 | Integer.parseInt(route.textColor, 16));
        return new ServiceName(null, null, route.shortName, route.shortName, null, null, ShadowScheduleBusinessService.routeColor(route), foreground,
                null, null, null, 0, false, 1.0, 0, route.shortName, ServiceName.SizeType.MEDIUM);
    }

    /** The colour of the alert's severity (AlertBusinessService's). */
    static Colors severityColor(SampleNetwork.Alert alert) {
        int severity = ServiceAlert.Severity.valueOf(alert.severity.toUpperCase(Locale.ROOT)).ordinal();
        return new Colors(ShadowAlertBusinessService.getColorForSeverity(severity));
    }
}
