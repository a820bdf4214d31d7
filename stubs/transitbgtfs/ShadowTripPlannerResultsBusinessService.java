// Stands in for the native methods of com.calvalio.droid.trip_planner.service.TripPlannerResultsBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the trip planner results module made from the
// context the router made for a trip planner call (RouterService.routeToTripPlanner: the origin and destination
// placemarks as JSON, a planning date and its mode, PlanningType's ordinal). Its model: a cell per one-route trip
// between the two places, the first RESULTS of them that leave from the planning date (now: the engine's time) on, or
// the last RESULTS that arrive by it, each with the time to leave the origin and the time at the destination; a
// result's cell opens its details. A notice on a trip riding a temporary route opens that route's sheet. Over them
// the menu: the time settings (the time picker, ShadowTripPlannerTimePickerBottomSheetBusinessService, which plans
// again for the time picked), refresh (planned again, now from the engine's time), share (the share sheet of the
// first trip) and settings (the settings). A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.share_sheet.ShareSheetImage;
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
import sydeto.java.src.BackgroundEffect;
import sydeto.java.src.ButtonType;
import sydeto.java.src.ImageButton;
import sydeto.java.src.ImageRichTextImageButton;
import sydeto.java.src.LetterCase;
import sydeto.java.src.LoadingState;
import sydeto.java.src.NoticeCell;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TimeSettingsButton;
import sydeto.java.src.TransitTextStyle;
import sydeto.java.src.Timebar;
import sydeto.java.src.TimebarDisplayType;
import sydeto.java.src.TripPlanCell;
import sydeto.java.src.TripPlannerCell;
import sydeto.java.src.TripPlannerCellType;
import sydeto.java.src.TripPlannerMenu;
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
    /** The menu's actions, and the notice's (its parameters name the route). */
    static final String TIME_SETTINGS = "time_settings";
    static final String REFRESH = "refresh";
    static final String SHARE = "share";
    static final String SETTINGS = "settings";
    static final String TEMPORARY_ROUTE = "temporary_route";
    /** PlanningType's ordinals: now, leave at the date, arrive by it. */
    static final int NOW = 0;
    static final int LEAVE_AT = 1;
    static final int ARRIVE_BY = 2;
    /** How long before an arrive-by date the trips arriving by it are looked for. */
    private static final long ARRIVE_BY_SEARCH = 3 * 3600;

    /** One trip planner results module's state in the engine. */
    static final class Protocol {
        final List<CppValueCallback<TripPlannerResults>> modelObservers = new ArrayList<>();
        /** The trips between the places, the first to arrive first; empty when no route joins them. */
        final List<SampleNetwork.TripPlan> plans = new ArrayList<>();
        /** The places as [latitude, longitude]; null when missing. */
        double[] from;
        double[] to;
        /** The planning date's mode (NOW, LEAVE_AT, ARRIVE_BY) and date, in seconds (unused for NOW). */
        int mode = NOW;
        long dateSec;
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
            state.from = place((String) args.get("origin"));
            state.to = place((String) args.get("destination"));
            String date = (String) args.get("planningDate");
            if (date != null && !date.isEmpty()) {
                state.dateSec = LocalDateTime.parse(date).atZone(Engine.network().zone()).toEpochSecond();
                state.mode = (Integer) args.get("dateMode") == ARRIVE_BY ? ARRIVE_BY : LEAVE_AT;
            }
        }
        plan(state);
        protocols.put(handle, state);
        return handle;
    }

    /** The trips for the places and the planning date: leaving from it (now: the engine's time) on, or arriving by it. */
    private static void plan(Protocol state) {
        state.plans.clear();
        long fromSec = state.mode == NOW ? Engine.nowSec() : state.mode == ARRIVE_BY ? state.dateSec - ARRIVE_BY_SEARCH : state.dateSec;
        while (state.from != null && state.to != null && (state.mode == ARRIVE_BY || state.plans.size() < RESULTS)) {
            SampleNetwork.TripPlan plan = Engine.network().plan(state.from[0], state.from[1], state.to[0], state.to[1], fromSec,
                    Engine.WALK_RADIUS);
            if (plan == null || state.mode == ARRIVE_BY && atPlaceTime(plan) > state.dateSec) {
                break;
            }
            state.plans.add(plan);
            // The next result leaves the origin after this one
            fromSec = leaveTime(plan) + 1;
        }
        // Arriving by the date: the last ones
        state.plans.subList(0, Math.max(0, state.plans.size() - RESULTS)).clear();
    }

    /** The module plans again for the date in the mode (the time picker's choice) and sends its new results. */
    static void planAgain(long protocol, int mode, long dateSec) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        state.mode = mode;
        state.dateSec = dateSec;
        plan(state);
        for (CppValueCallback<TripPlannerResults> callback : new ArrayList<>(state.modelObservers)) {
            callback.onResponse(results(state));
        }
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

    /**
     * A result's cell picks that result and opens its details through the router; the notice opens its route's sheet;
     * the menu's buttons open the time picker, plan again, share the first trip or open the settings.
     */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        if (SELECT_RESULT.equals(action.identifier)) {
            selectResultIndex(protocol, Integer.parseInt(action.parameters));
            if (state.selected >= 0) {
                RouterService.routeToTripDetails(ShadowTripDetailsBusinessService.newContext(state.plans.get(state.selected)));
            }
        } else if (TEMPORARY_ROUTE.equals(action.identifier)) {
            RouterService.routeToTemporaryRouteSheet(ShadowTemporaryRouteSheetBusinessService.newContext(Integer.parseInt(action.parameters)));
        } else if (TIME_SETTINGS.equals(action.identifier)) {
            RouterService.routeToTripPlannerTimePicker(ShadowTripPlannerTimePickerBottomSheetBusinessService.newContext(protocol,
                    state.mode, state.mode == NOW ? Engine.nowSec() : state.dateSec));
        } else if (REFRESH.equals(action.identifier)) {
            planAgain(protocol, state.mode, state.dateSec);
        } else if (SHARE.equals(action.identifier) && !state.plans.isEmpty()) {
            RouterService.routeToShareSheet(ShadowShareBottomSheetBusinessService.newContext(shareImage(state.plans.get(0))));
        } else if (SETTINGS.equals(action.identifier)) {
            RouterService.routeToProfileHome();
        }
    }

    /**
     * A notice for each temporary route the trips ride, then a cell per trip: the time to leave the origin on the left,
     * the time at the destination on the right; the menu over them.
     */
    static TripPlannerResults results(Protocol state) {
        ArrayList<TripPlannerCell> cells = new ArrayList<>();
        List<SampleNetwork.Route> temporary = new ArrayList<>();
        for (SampleNetwork.TripPlan plan : state.plans) {
            if (plan.route.temporary && !temporary.contains(plan.route)) {
                temporary.add(plan.route);
                cells.add(new NoticeCell(TripPlannerCellType.Notice, VisibilityState.Hidden, LoadingState.Loaded,
                        new UserAction(TEMPORARY_ROUTE, String.valueOf(plan.route.id)), new TripPlannerResultsId(0, 0, -1 - temporary.size()),
                        "Temporary route", plan.route.shortName + " " + plan.route.longName + " runs for a time only",
                        new Colors(0xFF000000), null, null, new Colors(0xFFFFF3CD), BackgroundEffect.Flat_Flat));
            }
        }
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
        return new TripPlannerResults(cells, null, AnimationState.NoAnim, 0f, TripPlannerResultsAlignment.Left, menu(state));
    }

    /** The menu: the time settings, described by the planning date, then refresh, share and settings. */
    private static TripPlannerMenu menu(Protocol state) {
        String time = Engine.format(state.dateSec).substring(11, 16);
        String when = state.mode == NOW ? "Leave now" : state.mode == ARRIVE_BY ? "Arrive by " + time : "Leave at " + time;
        return new TripPlannerMenu(new TimeSettingsButton(ButtonType.Text, new UserAction(TIME_SETTINGS, ""), null, null, 0f, null,
                accessibility(when)), imageButton(REFRESH, "Refresh"), imageButton(SHARE, "Share"), imageButton(SETTINGS, "Settings"));
    }

    private static ImageButton imageButton(String action, String name) {
        return new ImageButton(ButtonType.Image, new UserAction(action, ""), null, null, 0f, null, accessibility(name),
                new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), name.toLowerCase()));
    }

    /** What is read for a button, and what it is known by (its hint, its content description). */
    private static Accessibility accessibility(String text) {
        return new Accessibility(new SmartString(text), text, new ArrayList<>(), new ArrayList<>());
    }

    /** The trip to share: leaving its origin at its time, over its route to its destination, in the route's colour. */
    private static ShareSheetImage shareImage(SampleNetwork.TripPlan plan) {
        Colors white = new Colors(0xFFFFFFFF);
        SmartLabel header = new SmartLabel(white, TransitTextStyle.Style_16_20_Regular, LetterCase.Default,
                new SmartString("Leaving " + plan.from.name + " at " + Engine.format(leaveTime(plan)).substring(11, 16)));
        ImageRichTextImageButton footer = new ImageRichTextImageButton(ButtonType.Image, null, null, null, 0f, null, null,
                new SmartLabel(Colors.defaultText, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, new SmartString(
                        plan.route.shortName + " to " + plan.to.name + ", arriving " + Engine.format(atPlaceTime(plan)).substring(11, 16))),
                null, null, null, 0f);
        return new ShareSheetImage(header, footer, ShadowScheduleBusinessService.routeColor(plan.route), Colors.M0, white);
    }
}
