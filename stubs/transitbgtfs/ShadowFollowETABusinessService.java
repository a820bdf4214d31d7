// Stands in for the native methods of com.calvalio.droid.follow_eta.service.FollowETABusinessService, which transitBgtfs
// (the app's C++ core, not in the tree) implements: a friend's ETA that the user follows, opened from the link sharing
// makes (transit://follow_eta, ShadowShareETABusinessService.linkOf; TransitLib's handleDeepLink hands it to follow).
// The engine keeps each ETA followed. Its model: the friend's trip arriving at its stop (the time of arrival; arrived
// once the engine's clock has passed it), and its map with the friend at the stop the trip last reached by the engine's
// clock and the stop it arrives at; the close button (and back) closes it. A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import android.net.Uri;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.MapRegion;
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ButtonType;
import sydeto.java.src.FollowETA;
import sydeto.java.src.ImageButton;
import sydeto.java.src.MapContent;

@Implements(className = "com.calvalio.droid.follow_eta.service.FollowETABusinessService", isInAndroidSdk = false)
public class ShadowFollowETABusinessService {
    /** The close button's (and back's) action. */
    static final String CLOSE = "CloseFollowETA";

    /** A friend's shared ETA: the friend's trip, and the friend's name and emoji. */
    public static final class Followed {
        SampleNetwork.TripPlan plan;
        String name;
        String emoji;
        String link;

        boolean arrived() {
            return Engine.nowSec() >= plan.arrival;
        }
    }

    /** The ETAs the user follows, the first followed first. */
    public static final List<Followed> followed = new CopyOnWriteArrayList<>();
    static final Map<Long, Followed> contexts = new ConcurrentHashMap<>();
    static final Map<Long, Followed> protocols = new ConcurrentHashMap<>();

    /** A shared ETA's link: the user follows it (once), and the router opens it. A link naming no trip of the network does nothing. */
    static void follow(Uri link) {
        Followed eta = parse(link);
        if (eta == null) {
            return;
        }
        for (Followed known : followed) {
            if (known.link.equals(eta.link)) {
                eta = known;
            }
        }
        if (!followed.contains(eta)) {
            followed.add(eta);
        }
        RouterService.routeToFollowETA(newContext(eta));
        ShadowNearbyBusinessService.modelChanged();
    }

    /** A new context for following the ETA; the router hands it to the module. */
    static long newContext(Followed eta) {
        long handle = Engine.newHandle();
        contexts.put(handle, eta);
        return handle;
    }

    private static Followed parse(Uri link) {
        SampleNetwork.Route route = Engine.network().route(number(link, "route"));
        SampleNetwork.Stop from = Engine.network().stop(number(link, "from"));
        SampleNetwork.Stop to = Engine.network().stop(number(link, "to"));
        String departure = link.getQueryParameter("departure");
        if (route == null || from == null || to == null || departure == null || !departure.matches("\\d+")) {
            return null;
        }
        for (SampleNetwork.Pattern pattern : route.patterns) {
            int board = pattern.indexOf(from.id);
            int alight = pattern.indexOf(to.id);
            if (pattern.direction == number(link, "direction") && board >= 0 && alight > board) {
                Followed eta = new Followed();
                eta.plan = new SampleNetwork.TripPlan();
                eta.plan.route = route;
                eta.plan.pattern = pattern;
                eta.plan.from = from;
                eta.plan.to = to;
                eta.plan.departure = Long.parseLong(departure);
                eta.plan.arrival = eta.plan.departure + pattern.stops[alight][1] - pattern.stops[board][1];
                eta.name = link.getQueryParameter("name") != null ? link.getQueryParameter("name") : "A friend";
                eta.emoji = link.getQueryParameter("emoji");
                eta.link = link.toString();
                return eta;
            }
        }
        return null;
    }

    private static int number(Uri link, String name) {
        String value = link.getQueryParameter(name);
        return value != null && value.matches("\\d+") ? Integer.parseInt(value) : -1;
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Followed eta = contexts.get(viperContext);
        if (eta != null) {
            protocols.put(handle, eta);
        }
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<FollowETA> callback) {
        Followed eta = protocols.get(protocol);
        if (eta == null) {
            return;
        }
        UserAction close = new UserAction(CLOSE, "");
        ImageButton closeButton = new ImageButton(ButtonType.Image, close, null, null, 0f, null,
                new Accessibility(new SmartString("Close"), "Close", new ArrayList<>(), new ArrayList<>()),
                new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), "close"));
        callback.onResponse(new FollowETA(closeButton, null, close, new UserAction("MapMoved", ""), map(eta),
                ShadowShareETABusinessService.eta(eta.plan, eta.name + (eta.arrived() ? " arrived at " : " arrives at ") + eta.plan.to.name, null),
                null, null, null, null));
    }

    /** The friend, at the stop the trip last reached by the engine's clock, and the stop it arrives at. */
    static MapContent map(Followed eta) {
        SampleNetwork.TripPlan plan = eta.plan;
        Colors color = new Colors(0xFF000000 | Integer.parseInt(plan.route.color, 16));
        SampleNetwork.Stop at = reached(plan);
        ArrayList<PlacemarkViewModel> placemarks = new ArrayList<>();
        placemarks.add(new PlacemarkViewModel(0L, "friend-" + eta.link.hashCode(), PlacemarkViewModel.PlacemarkViewModelType.Simple.ordinal(),
                eta.name, at.name, eta.name, at.lat, at.lon, 0.0, null, color, 0, 0, null, at.id, null, null, false, false, null, null, null));
        placemarks.add(new PlacemarkViewModel(0L, "stop-" + plan.to.id, PlacemarkViewModel.PlacemarkViewModelType.Stop.ordinal(), plan.to.name,
                null, plan.to.name, plan.to.lat, plan.to.lon, 0.0, null, color, 0, 0, null, plan.to.id, null, null, false, false, null, null, null));
        LatLngBounds bounds = LatLngBounds.builder().include(new LatLng(at.lat, at.lon)).include(new LatLng(plan.to.lat, plan.to.lon)).build();
        return new MapContent(new MapViewModel(0, 0, 0, color, 1f, 1f, false), new MapRegion(bounds, true, null), placemarks);
    }

    /** The last stop of the trip whose time has come by the engine's clock; its first stop before it leaves. */
    static SampleNetwork.Stop reached(SampleNetwork.TripPlan plan) {
        int board = plan.pattern.indexOf(plan.from.id);
        int alight = plan.pattern.indexOf(plan.to.id);
        int at = board;
        for (int i = board + 1; i <= alight; i++) {
            if (plan.departure + plan.pattern.stops[i][1] - plan.pattern.stops[board][1] <= Engine.nowSec()) {
                at = i;
            }
        }
        return Engine.network().stop(plan.pattern.stops[at][0]);
    }

    /** The close button and back: the router drops the followed ETA's screen. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        if (protocols.containsKey(protocol) && CLOSE.equals(action.identifier)) {
            RouterService.dismissTop();
        }
    }

    @Implementation
    protected void addMapViewProjectionObserver(long protocol, CppValueCallback<MapViewProjectionRequest> callback) {
    }

    @Implementation
    protected void refreshMapViewProjection(long protocol) {
    }

    @Implementation
    protected void mapViewProjectedPathPolylinesDidChange(long protocol, String mapViewProjectionResultsJson) {
    }

    @Implementation
    protected void reportMapMoved(long protocol) {
    }

    @Implementation
    protected void setDisplayAreaWidth(long protocol, double width) {
    }
}
