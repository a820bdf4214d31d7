// Stands in for the native methods of com.calvalio.droid.trip_details.service.TripDetailsBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the trip details module made from the context the
// trip planner results module made for the trip the user picked (newContext). Its model: the trip's ride as one transit
// leg, from the stop it boards at (with the departure) through the stops it passes to the stop it gets off at (with the
// arrival), by the engine's network, and its GO button: GO rides that trip (a trip plan between its stops, which the
// ride takes as picked), on the GO screen the router opens; and its ETA card (where and when the ride arrives), whose
// tap opens the sheet that shares the ETA (ShareETA, ShadowShareETABusinessService). The sample network has no vehicles, alerts or map content;
// the other observers get nothing. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppTwoValueCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.VehicleLocation;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ButtonType;
import sydeto.java.src.CompositeImage;
import sydeto.java.src.ImageButton;
import sydeto.java.src.RoutePathType;
import sydeto.java.src.TripDetails;
import sydeto.java.src.TripDetailsCollapsedTransitListItem;
import sydeto.java.src.TripDetailsFooterTransitSection;
import sydeto.java.src.TripDetailsListItem;
import sydeto.java.src.TripDetailsListItemType;
import sydeto.java.src.TripDetailsOriginTransitSection;
import sydeto.java.src.TripDetailsTransitLeg;
import sydeto.java.src.TripDetailsTransitListStop;
import sydeto.java.src.TripDetailsTransitSectionType;
import sydeto.java.src.TripDetailsTransitSegment;

@Implements(className = "com.calvalio.droid.trip_details.service.TripDetailsBusinessService", isInAndroidSdk = false)
public class ShadowTripDetailsBusinessService {
    /** The action of the details' dismissal. */
    static final String DISMISS = "dismiss";

    /** The GO button's action. */
    static final String START_GO = "StartGO";

    /** The ETA card's action. */
    static final String SHARE_ETA = "ShareETA";

    /** One trip details module's state in the engine: its trip and the view's sizes. */
    static final class Protocol {
        SampleNetwork.TripPlan plan;
        int width;
        int smallestSide;
        int[] etaCardLayout;
        boolean prepared;
    }

    static final Map<Long, SampleNetwork.TripPlan> contexts = new ConcurrentHashMap<>();
    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();

    /** A new context for the details of the trip; the router hands it to the module. */
    static long newContext(SampleNetwork.TripPlan plan) {
        long handle = Engine.newHandle();
        contexts.put(handle, plan);
        return handle;
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Protocol state = new Protocol();
        state.plan = contexts.get(viperContext);
        protocols.put(handle, state);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<TripDetails> callback) {
        Protocol state = protocols.get(protocol);
        if (state != null && state.plan != null) {
            callback.onResponse(tripDetails(state.plan));
        }
    }

    /** GO: the ride takes this trip, and the router opens its GO screen; the ETA card: the router opens the sheet sharing it. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Protocol state = protocols.get(protocol);
        if (state != null && state.plan != null && SHARE_ETA.equals(action.identifier)) {
            RouterService.routeToShareETA(ShadowShareETABusinessService.newContext(state.plan));
        } else if (state != null && state.plan != null && START_GO.equals(action.identifier)) {
            TripPlan go = new TripPlan(Engine.newHandle(), null, new Placemark(state.plan.from.name, state.plan.from.lat, state.plan.from.lon),
                    new Placemark(state.plan.to.name, state.plan.to.lat, state.plan.to.lon), TripPlan.ItineraryType.TRANSIT.ordinal());
            ShadowTransitRide.pickedPlans.put(go._ref, state.plan);
            RouterService.routeToRidingMode(go);
        }
    }

    @Implementation
    protected void addVehicleLocationsObserver(long protocol, CppValueCallback<VehicleLocation[]> callback) {
        if (protocols.containsKey(protocol)) {
            callback.onResponse(new VehicleLocation[0]);
        }
    }

    @Implementation
    protected void addRoutesObserver(long protocol, CppValueCallback<Object> callback) {
    }

    @Implementation
    protected void addStopsObserver(long protocol, CppValueCallback<Object> callback) {
    }

    @Implementation
    protected void addActionEventObserver(long protocol, CppTwoValueCallback<String, Long> callback) {
    }

    @Implementation
    protected void addTimebarsObserver(long protocol, CppValueCallback<Object> callback) {
    }

    @Implementation
    protected void addMapObserver(long protocol, CppValueCallback<Object> callback) {
    }

    @Implementation
    protected void addAlertsObserver(long protocol, CppValueCallback<Object> callback) {
    }

    @Implementation
    protected void addSummaryObserver(long protocol, CppValueCallback<Object> callback) {
    }

    @Implementation
    protected void prepareView(long protocol) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.prepared = true;
        }
    }

    @Implementation
    protected void setDimensions(long protocol, int width, int height) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.width = width;
            state.smallestSide = height;
        }
    }

    @Implementation
    protected void setupETACardWidth(long protocol, int screenWidth, int padding, int spacing, int minCardWidth) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.etaCardLayout = new int[]{screenWidth, padding, spacing, minCardWidth};
        }
    }

    /** The ride: the boarding stop and its departure, the stops passed, the stop got off at and the arrival. */
    static TripDetails tripDetails(SampleNetwork.TripPlan plan) {
        Colors color = ShadowScheduleBusinessService.routeColor(plan.route);
        Colors text = new Colors(0xFF000000 | Integer.parseInt(plan.route.textColor, 16));
        Colors white = new Colors(0xFFFFFFFF);
        int board = plan.pattern.indexOf(plan.from.id);
        int alight = plan.pattern.indexOf(plan.to.id);
        ArrayList<TripDetailsTransitListStop> passed = new ArrayList<>();
        for (int i = board + 1; i < alight; i++) {
            SampleNetwork.Stop stop = Engine.network().stop(plan.pattern.stops[i][0]);
            passed.add(stop(stop, plan.departure + plan.pattern.stops[i][1] - plan.pattern.stops[board][1], color));
        }
        TripDetailsOriginTransitSection origin = new TripDetailsOriginTransitSection(TripDetailsTransitSectionType.Origin,
                RoutePathType.Start, text, null, null, null, null, stop(plan.from, plan.departure, color));
        TripDetailsFooterTransitSection footer = new TripDetailsFooterTransitSection(TripDetailsTransitSectionType.Origin,
                RoutePathType.End, text, null, null, stop(plan.to, plan.arrival, color));
        TripDetailsCollapsedTransitListItem collapsed = passed.isEmpty() ? null
                : new TripDetailsCollapsedTransitListItem(new SmartString(passed.size() + " stops"), RoutePathType.Center, passed, null);
        List<TripDetailsTransitSegment> segments = List.of(new TripDetailsTransitSegment(origin, collapsed, footer, color));
        ArrayList<TripDetailsListItem> items = new ArrayList<>();
        items.add(new TripDetailsTransitLeg(TripDetailsListItemType.TransitLeg, white, new ArrayList<>(), 1, null, false, color,
                segments, new ArrayList<>(), new ArrayList<>(), null));
        ImageButton go = new ImageButton(ButtonType.Image, new UserAction(START_GO, ""), null, null, 0, null,
                new Accessibility(new SmartString("GO"), "GO", new ArrayList<>(), new ArrayList<>()),
                new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "go", color));
        return new TripDetails(null, null, null, null, false, null, go,
                ShadowShareETABusinessService.eta(plan, "Arriving at " + plan.to.name, new UserAction(SHARE_ETA, "")),
                null, null, null, items, white, null, null, new UserAction(DISMISS, ""), null, "Trip Details", null, false, 0, null, null, null, false);
    }

    private static TripDetailsTransitListStop stop(SampleNetwork.Stop stop, long time, Colors color) {
        return new TripDetailsTransitListStop(new SmartString(stop.name),
                new CompositeImage(new ImageViewModel(ImageViewModel.ImageType.SYMBOL.ordinal(), "", color), null),
                new SmartString(Engine.format(time).substring(11, 16)),
                new Accessibility(new SmartString(stop.name), null, new ArrayList<>(), new ArrayList<>()));
    }
}
