// Stands in for the native methods of com.calvalio.droid.schedule.service.ScheduleBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the schedule module made from the context the route
// details module made for a stop (newContext). Its model: a page per direction of the route that leaves from the
// stop, each with the day's departures there in a section per hour; back closes it. A Robolectric shadow, registered in
// robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.schedule.Schedule;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleItemSection;
import com.calvalio.droid.shared.model.cpp.schedule.SchedulePage;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.schedule.service.ScheduleBusinessService", isInAndroidSdk = false)
public class ShadowScheduleBusinessService {
    /** What a schedule context names: a route, the direction (pattern index) asked for, a stop. */
    static final class Context {
        SampleNetwork.Route route;
        int directionIndex;
        int stopId;
    }

    /** One schedule module's state in the engine: its context, the page shown and its observers. */
    static final class Protocol {
        final List<CppValueCallback<Schedule>> modelObservers = new ArrayList<>();
        Context context;
        /** Indexes (among the route's patterns) of the directions that leave from the stop. */
        final List<Integer> directions = new ArrayList<>();
        int pageIndex;
    }

    static final Map<Long, Context> contexts = new ConcurrentHashMap<>();
    static final Map<Long, Protocol> protocols = new ConcurrentHashMap<>();

    /** A new context for the schedule of route's direction at the stop; the router hands it to the module. */
    static long newContext(SampleNetwork.Route route, int directionIndex, int stopId) {
        Context context = new Context();
        context.route = route;
        context.directionIndex = directionIndex;
        context.stopId = stopId;
        long handle = Engine.newHandle();
        contexts.put(handle, context);
        return handle;
    }

    static Colors routeColor(SampleNetwork.Route route) {
        return new Colors(0xFF000000 | Integer.parseInt(route.color, 16));
    }

    /** Its pages are the directions leaving from the stop; the one asked for is shown (else the first). */
    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Protocol state = new Protocol();
        state.context = contexts.get(viperContext);
        if (state.context != null) {
            SampleNetwork.Pattern[] patterns = state.context.route.patterns;
            for (int i = 0; i < patterns.length; i++) {
                int index = patterns[i].indexOf(state.context.stopId);
                // The last stop of a pattern has no departures
                if (index >= 0 && index < patterns[i].stops.length - 1) {
                    if (i == state.context.directionIndex) {
                        state.pageIndex = state.directions.size();
                    }
                    state.directions.add(i);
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
    protected void addModelObserver(long protocol, CppValueCallback<Schedule> callback) {
        Protocol state = protocols.get(protocol);
        if (state == null) {
            return;
        }
        state.modelObservers.add(callback);
        if (!state.directions.isEmpty()) {
            callback.onResponse(schedule(state));
        }
    }

    /** Steps the shown page by inc, within the pages, and sends the model again. */
    @Implementation
    protected void changeDirection(long protocol, int inc) {
        Protocol state = protocols.get(protocol);
        if (state == null || state.directions.isEmpty()) {
            return;
        }
        state.pageIndex = Math.max(0, Math.min(state.directions.size() - 1, state.pageIndex + inc));
        Schedule model = schedule(state);
        for (CppValueCallback<Schedule> callback : new ArrayList<>(state.modelObservers)) {
            callback.onResponse(model);
        }
    }

    /** Back on the schedule (its screen cancels it): the module closes and the router drops it; the router's pop cancels the screen again, which finds it closed. */
    @Implementation
    protected void viewWillDismiss(long protocol) {
        if (protocols.remove(protocol) != null) {
            com.calvalio.droid.router.RouterService.dismissTop();
        }
    }

    static Schedule schedule(Protocol state) {
        SampleNetwork.Route route = state.context.route;
        SampleNetwork.Stop stop = Engine.network().stop(state.context.stopId);
        Colors color = routeColor(route);
        Colors text = new Colors(0xFF000000 | Integer.parseInt(route.textColor, 16));
        Colors white = new Colors(0xFFFFFFFF);
        Colors black = new Colors(0xFF000000);
        Colors grey = new Colors(0xFF9E9E9E);
        ServiceName name = new ServiceName(null, null, route.shortName, route.shortName, null, route.longName, color, text,
                null, null, null, 0, false, 1.0, 0, route.shortName + " " + route.longName, ServiceName.SizeType.MEDIUM);
        SchedulePage[] pages = new SchedulePage[state.directions.size()];
        for (int p = 0; p < pages.length; p++) {
            SampleNetwork.Pattern pattern = route.patterns[state.directions.get(p)];
            // The day's departures at the stop, a section per hour
            List<ScheduleItemSection> sections = new ArrayList<>();
            List<ScheduleViewItem> hour = new ArrayList<>();
            int currentHour = -1;
            for (int time : Engine.network().schedule(pattern, stop.id)) {
                if (time / 3600 != currentHour && !hour.isEmpty()) {
                    sections.add(section(currentHour, hour));
                    hour = new ArrayList<>();
                }
                currentHour = time / 3600;
                String clock = String.format("%02d:%02d", time / 3600 % 24, time / 60 % 60);
                hour.add(new ScheduleViewItem("", "", "", new SmartString(clock), null, null, new SmartString(clock), null, null,
                        color, text, grey, grey, black, white, black, null, null, false, false, false, false, time, null));
            }
            if (!hour.isEmpty()) {
                sections.add(section(currentHour, hour));
            }
            pages[p] = new SchedulePage(new SmartString(pattern.headsign), stop.name, null, null, null, null, null, null,
                    sections.toArray(new ScheduleItemSection[0]), false, false, null, null, pattern.headsign);
        }
        return new Schedule(name, pages, state.pageIndex, color, white, color, text, color, black, null);
    }

    private static ScheduleItemSection section(int hour, List<ScheduleViewItem> items) {
        return new ScheduleItemSection(String.format("%02d:00", hour % 24), ScheduleItemSection.HeaderStyle.Default.ordinal(),
                items.toArray(new ScheduleViewItem[0]), null);
    }
}
