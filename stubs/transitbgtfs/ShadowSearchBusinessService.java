// Stands in for the native methods of com.calvalio.droid.search.service.SearchBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: search by name over the sample
// network. Its model: the search bar's fields (one, or the trip planner's origin and destination);
// its results list is its submodule (ShadowSearchResultsBusinessService), which before anything is typed
// offers to choose on the map (ChooseOnMap, for this search). A search about a place (the router's
// placemark, the point chosen) shows the place's name and lists the stops nearest it; in the trip planner the
// place is the one the trip lacks. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.search.service.SubmoduleContexts;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.search.Search;
import com.calvalio.droid.shared.model.cpp.search.SearchActionableCell;
import com.calvalio.droid.shared.model.cpp.search.SearchCell;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsCell;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsSection;
import com.calvalio.droid.shared.model.cpp.search.SearchSection;
import com.calvalio.droid.shared.model.cpp.search.SearchTextField;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.search.service.SearchBusinessService", isInAndroidSdk = false)
public class ShadowSearchBusinessService {
    /** How many stops the suggestions list, nearest to the reported location first. */
    private static final int SUGGESTIONS = 5;

    /** The action of a result cell; its parameters name the cell's source id. */
    static final String SELECT_RESULT = "select_result";
    /** The action of the cell that opens the map to choose a point on. */
    static final String CHOOSE_ON_MAP = "choose_on_map";

    /** One search module's state in the engine: its observers and the text typed so far. */
    private static final class Protocol {
        final List<CppValueCallback<SearchSection[]>> results = new ArrayList<>();
        /** The observers of its results list (the submodule's model). */
        final List<CppValueCallback<SearchResultsSection[]>> resultsList = new ArrayList<>();
        final List<CppValueCallback<SearchSection[]>> suggestions = new ArrayList<>();
        /** The stop or route each cell sent stands for, by the cell's source id. */
        final Map<Long, Object> targets = new ConcurrentHashMap<>();
        long lastSourceId;
        String text = "";
        final List<CppValueCallback<Search>> models = new ArrayList<>();
        /** What the user typed in each of the bar's fields, by field id. */
        final Map<Integer, String> typed = new ConcurrentHashMap<>();
        /** The trip planner's call when the router made the module for it (a place missing), else null. */
        Map<String, Object> tripPlanner;
        /** The trip's places so far, as placemark JSON ("" when missing). */
        String origin = "";
        String destination = "";
        /** The place the search is about (placemark JSON), "" for none. */
        String place = "";

        /** A new cell's source id for the stop or route it stands for. */
        synchronized long sourceId(Object target) {
            targets.put(++lastSourceId, target);
            return lastSourceId;
        }
    }

    private static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();

    /**
     * A module the router made for a trip planner with a place missing starts searching for the
     * destination it was given: a placemark's name (JSON), or the text of a link's to=.
     */
    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Protocol state = new Protocol();
        Map<String, Object> args = RouterService.arguments(viperContext);
        if (args != null && args.containsKey("tripPlanner")) {
            state.tripPlanner = args;
            state.origin = java.util.Objects.toString(args.get("origin"), "");
            state.destination = java.util.Objects.toString(args.get("destination"), "");
        }
        String destination = args == null ? null : (String) args.get("destination");
        if (destination != null) {
            state.text = name(destination);
        }
        String place = args == null ? null : (String) args.get("placemark");
        if (place != null && !place.isEmpty()) {
            // A search about a place: in the trip planner's search the router's call named, the place it lacks
            Protocol search = protocols.get((Long) args.get("searchContext"));
            if (search != null && search.tripPlanner != null) {
                state.tripPlanner = search.tripPlanner;
                state.origin = search.origin;
                state.destination = search.destination;
                // Routed once the module is made
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> placeTrip(state, place));
            } else {
                state.place = place;
                state.typed.put(0, name(place));
            }
        }
        protocols.put(handle, state);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    /**
     * The search bar: one field, or in the trip planner the origin and the destination, the one the
     * trip lacks (the origin first) focused; each with what the user typed in it, else its place.
     */
    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Search> callback) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.models.add(callback);
            callback.onResponse(search(state));
        }
    }

    private static Search search(Protocol state) {
        Colors color = new Colors(0xFF30B566);
        SearchTextField[] fields = state.tripPlanner == null
                ? new SearchTextField[]{new SearchTextField(0, state.typed.getOrDefault(0, ""), true, false, color)}
                : new SearchTextField[]{
                        new SearchTextField(0, state.typed.getOrDefault(0, name(state.origin)), state.origin.isEmpty(), false, color),
                        new SearchTextField(1, state.typed.getOrDefault(1, name(state.destination)), !state.origin.isEmpty(), false, color)};
        return new Search(fields, color, null, null, -1, state.tripPlanner == null ? 0 : 1);
    }

    /** The results list's context is the module's own handle; it has no timebar. */
    @Implementation
    protected void addSubmoduleContextsObserver(long protocol, CppValueCallback<SubmoduleContexts> callback) {
        callback.onResponse(new SubmoduleContexts(protocol, -1));
    }

    /** The results list of the module under context: the results for the text typed so far, then after each change. */
    static void addResultsListObserver(long context, CppValueCallback<SearchResultsSection[]> callback) {
        Protocol state = protocols.get(context);
        if (state != null) {
            state.resultsList.add(callback);
            callback.onResponse(resultsList(state, state.text));
        }
    }

    /** A place's name: a placemark's (JSON), or the text it was given as. */
    private static String name(String place) {
        if (place.startsWith("{")) {
            com.google.gson.JsonObject placemark = com.google.gson.JsonParser.parseString(place).getAsJsonObject();
            return placemark.has("name") ? placemark.get("name").getAsString() : "";
        }
        return place;
    }

    /** The observer gets the results for the text typed so far at once, then after each change. */
    @Implementation
    protected void addSearchResultsObserver(long protocol, CppValueCallback<SearchSection[]> callback) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.results.add(callback);
            callback.onResponse(results(state, state.text));
        }
    }

    /** Before anything is typed the engine suggests the stops nearest to the reported location. */
    @Implementation
    protected void addSuggestionsObserver(long protocol, CppValueCallback<SearchSection[]> callback) {
        Protocol state = protocols.get(protocol);
        if (state != null) {
            state.suggestions.add(callback);
            callback.onResponse(suggestions(state));
        }
    }

    /** The text of any of the bar's fields is searched for. */
    @Implementation
    protected void updateTextField(int fieldId, String text, long protocol) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        state.text = text == null ? "" : text;
        state.typed.put(fieldId, state.text);
        Search search = search(state);
        for (CppValueCallback<Search> callback : new ArrayList<>(state.models)) {
            callback.onResponse(search);
        }
        SearchSection[] sections = results(state, state.text);
        for (CppValueCallback<SearchSection[]> callback : new ArrayList<>(state.results)) {
            callback.onResponse(sections);
        }
        SearchResultsSection[] list = resultsList(state, state.text);
        for (CppValueCallback<SearchResultsSection[]> callback : new ArrayList<>(state.resultsList)) {
            callback.onResponse(list);
        }
    }

    /**
     * The results list's sections: those of results, each cell's action naming its source id; with nothing typed, the
     * stops nearest the search's place, or the cell to choose on the map.
     */
    private static SearchResultsSection[] resultsList(Protocol state, String text) {
        List<SearchResultsSection> sections = new ArrayList<>();
        if (text.isEmpty() && state.place.isEmpty()) {
            sections.add(new SearchResultsSection("Map", new SearchResultsCell[]{new SearchResultsActionableCell(null,
                    new SmartString("Choose on map"), new SmartString("Pick a place on the map"), null,
                    SearchResultsCell.CellType.SearchActionable.ordinal(), null, new UserAction(CHOOSE_ON_MAP, ""), null,
                    new SmartString("Choose on map"), null, null, null)}));
        }
        for (SearchSection section : results(state, text)) {
            List<SearchResultsCell> cells = new ArrayList<>();
            for (SearchCell cell : section.getCells()) {
                cells.add(new SearchResultsActionableCell(null, new SmartString(cell.getTitle()), new SmartString(cell.getSubtitle()),
                        null, SearchResultsCell.CellType.SearchActionable.ordinal(), null,
                        new UserAction(SELECT_RESULT, String.valueOf(cell.getSourceId())), null,
                        new SmartString(((SearchActionableCell) cell).getAccessibilityLabel()), null, null, null));
            }
            sections.add(new SearchResultsSection(section.getTitle(), cells.toArray(new SearchResultsCell[0])));
        }
        return sections.toArray(new SearchResultsSection[0]);
    }

    /** Stops, then routes, whose names match the text; a section only where something matches. */
    private static SearchSection[] results(Protocol state, String text) {
        SampleNetwork network = Engine.network();
        if (text.isEmpty() && !state.place.isEmpty()) {
            return nearest(state, com.google.gson.JsonParser.parseString(state.place).getAsJsonObject());
        }
        List<SearchCell> stops = new ArrayList<>();
        List<SearchCell> routes = new ArrayList<>();
        for (Object found : network.search(text)) {
            if (found instanceof SampleNetwork.Stop) {
                stops.add(stopCell((SampleNetwork.Stop) found, state.sourceId(found)));
            } else {
                SampleNetwork.Route route = (SampleNetwork.Route) found;
                routes.add(cell(route.shortName, route.longName, state.sourceId(found), "route-" + route.id,
                        route.shortName + " " + route.longName));
            }
        }
        List<SearchSection> sections = new ArrayList<>();
        if (!stops.isEmpty()) {
            sections.add(new SearchSection("Stops", stops.toArray(new SearchCell[0])));
        }
        if (!routes.isEmpty()) {
            sections.add(new SearchSection("Routes", routes.toArray(new SearchCell[0])));
        }
        return sections.toArray(new SearchSection[0]);
    }

    /** None before the app has reported a location. */
    private static SearchSection[] suggestions(Protocol state) {
        if (!Engine.hasLocation()) {
            return new SearchSection[0];
        }
        com.google.gson.JsonObject here = new com.google.gson.JsonObject();
        here.addProperty("lat", Engine.latitude);
        here.addProperty("lng", Engine.longitude);
        return nearest(state, here);
    }

    /** The SUGGESTIONS stops nearest the place (its lat and lng), in a section of nearby stops. */
    private static SearchSection[] nearest(Protocol state, com.google.gson.JsonObject place) {
        double lat = place.get("lat").getAsDouble();
        double lon = place.get("lng").getAsDouble();
        List<SampleNetwork.Stop> stops = new ArrayList<>(List.of(Engine.network().stops));
        stops.sort(java.util.Comparator.comparingDouble((SampleNetwork.Stop s) -> SampleNetwork.distance(lat, lon, s.lat, s.lon)));
        List<SearchCell> cells = new ArrayList<>();
        for (SampleNetwork.Stop stop : stops.subList(0, Math.min(SUGGESTIONS, stops.size()))) {
            cells.add(stopCell(stop, state.sourceId(stop)));
        }
        return new SearchSection[]{new SearchSection("Nearby stops", cells.toArray(new SearchCell[0]))};
    }

    /**
     * A tap on a cell opens the details of its route (a stop's first route, at the stop), in the
     * direction that leaves from there, through the app's router. In the trip planner's search a
     * stop is the place the trip lacks (the origin first); once it has both, the router opens the
     * trip planner with them, as called.
     */
    @Implementation
    protected void userPerformedAction(long sourceId, long protocol) {
        select(protocols.get(protocol), sourceId);
    }

    /** The action of a cell of the results list of the module under context. */
    static void selectResult(long context, UserAction action) {
        if (SELECT_RESULT.equals(action.identifier)) {
            select(protocols.get(context), Long.parseLong(action.parameters));
        } else if (CHOOSE_ON_MAP.equals(action.identifier)) {
            RouterService.routeToChooseOnMap(context);
        }
    }

    private static void select(Protocol state, long sourceId) {
        Object target = state == null ? null : state.targets.get(sourceId);
        if (state != null && state.tripPlanner != null && target instanceof SampleNetwork.Stop) {
            SampleNetwork.Stop stop = (SampleNetwork.Stop) target;
            placeTrip(state, new com.google.gson.Gson().toJson(new com.calvalio.droid.shared.model.cpp.Placemark(stop.name, stop.lat, stop.lon)));
        } else if (target instanceof SampleNetwork.Route) {
            SampleNetwork.Route route = (SampleNetwork.Route) target;
            SampleNetwork.Stop first = Engine.network().stop(route.patterns[0].stops[0][0]);
            RouterService.routeToRouteDetails(0, route.id, route.patterns[0].direction, first.lat, first.lon, null, null, true);
        } else if (target instanceof SampleNetwork.Stop) {
            SampleNetwork.Stop stop = (SampleNetwork.Stop) target;
            for (SampleNetwork.Route route : Engine.network().routes) {
                for (SampleNetwork.Pattern pattern : route.patterns) {
                    int index = pattern.indexOf(stop.id);
                    // The last stop of a pattern has no departures
                    if (index >= 0 && index < pattern.stops.length - 1) {
                        RouterService.routeToRouteDetails(0, route.id, pattern.direction, stop.lat, stop.lon, new int[]{stop.id}, null, true);
                        return;
                    }
                }
            }
        }
    }

    /** The place (placemark JSON) is the one the trip lacks, the origin first; with both the router opens the trip planner, as called. */
    private static void placeTrip(Protocol state, String place) {
        if (state.origin.isEmpty()) {
            state.origin = place;
        } else {
            state.destination = place;
        }
        if (!state.destination.isEmpty()) {
            Map<String, Object> call = state.tripPlanner;
            RouterService.routeToTripPlanner(0L, (Integer) call.get("source"), (Integer) call.get("tripPlanner"), state.origin,
                    state.destination, (String) call.get("planningDate"), (Integer) call.get("dateMode"));
        } else {
            Search search = search(state);
            for (CppValueCallback<Search> callback : new ArrayList<>(state.models)) {
                callback.onResponse(search);
            }
        }
    }

    /** A stop's subtitle names the routes that serve it. */
    private static SearchCell stopCell(SampleNetwork.Stop stop, long sourceId) {
        Set<String> served = new LinkedHashSet<>();
        for (SampleNetwork.Route route : Engine.network().routes) {
            for (SampleNetwork.Pattern pattern : route.patterns) {
                if (pattern.indexOf(stop.id) >= 0) {
                    served.add(route.shortName);
                }
            }
        }
        String subtitle = String.join(", ", served);
        return cell(stop.name, subtitle, sourceId, "stop-" + stop.id, stop.name + ", " + subtitle);
    }

    /** An actionable cell (CellType.SearchActionable) with no image, native pointer or times (-1). */
    private static SearchCell cell(String title, String subtitle, long sourceId, String key, String accessibilityLabel) {
        return new SearchActionableCell(null, 0, -1, null, title, subtitle, SearchCell.CellType.SearchActionable.ordinal(),
                sourceId, -1, key, accessibilityLabel);
    }
}
