// Stands in for the native methods of com.calvalio.droid.end_of_ride_prompt.service.EndOfRidePromptBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the end-of-ride prompt module. A
// Robolectric shadow, registered in robolectric.properties. Its context is the GO ride that ended (the
// handle ShadowTransitRide gave it): the prompt says where the rider got off, over one card of the route
// that took them there, in the route's colours, whose swipe dismisses the prompt: the module then closes
// (the router drops the top module). The card's button, the trip's summary, closes the prompt and opens the summary of
// the ride (TripSummaryDetails). The map asks for no path to be projected here.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.ButtonType;
import sydeto.java.src.EndOfRide;
import sydeto.java.src.EndOfRideCard;
import sydeto.java.src.EndOfRideCardCategory;
import sydeto.java.src.EndOfRideCardHeader;
import sydeto.java.src.EndOfRideCardHeaderCategory;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TextButton;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.end_of_ride_prompt.service.EndOfRidePromptBusinessService", isInAndroidSdk = false)
public class ShadowEndOfRidePromptBusinessService {
    /** Each protocol's ended ride; a protocol whose context is no ended ride has none and gets no model. */
    static final Map<Long, SampleNetwork.TripPlan> protocols = new ConcurrentHashMap<>();

    /** The ended ride of each protocol, by its handle: the trip summary's context. */
    static final Map<Long, Long> rides = new ConcurrentHashMap<>();

    static final String DISMISS = "EndOfRidePromptDismiss";
    static final String TRIP_SUMMARY = "EndOfRidePromptTripSummary";

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        SampleNetwork.TripPlan plan = ShadowTransitRide.endedPlans.get(viperContext);
        if (plan != null) {
            protocols.put(handle, plan);
            rides.put(handle, viperContext);
        }
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
        rides.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Object> callback) {
        SampleNetwork.TripPlan plan = protocols.get(protocol);
        if (plan == null) {
            return;
        }
        Colors routeColors = new Colors(0xFF000000 | Integer.parseInt(plan.route.color, 16));
        Colors textColors = new Colors(0xFF000000 | Integer.parseInt(plan.route.textColor, 16));
        long minutes = (plan.arrival - plan.departure) / 60;
        EndOfRideCard card = new EndOfRideCard(EndOfRideCardCategory.UserHelped,
                new EndOfRideCardHeader(EndOfRideCardHeaderCategory.RankBar, routeColors),
                new SmartString(plan.route.shortName + " " + plan.pattern.headsign), routeColors, null, textColors,
                new SmartString(plan.from.name + " to " + plan.to.name + ", " + minutes + " min"),
                new TextButton(ButtonType.Text, new UserAction(TRIP_SUMMARY, ""), null, null, 0f, null, null,
                        new Label(textColors, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, "Trip summary"), null),
                new UserAction(DISMISS, ""));
        callback.onResponse(new EndOfRide("Arrived at " + plan.to.name, Collections.singletonList(card), routeColors, textColors));
    }

    /** The card's swipe action (EndOfRidePromptDismiss) closes the prompt of an ended ride; its button opens the ride's summary. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        if (protocols.containsKey(protocol) && DISMISS.equals(action.identifier)) {
            RouterService.dismissTop();
        } else if (protocols.containsKey(protocol) && TRIP_SUMMARY.equals(action.identifier)) {
            RouterService.dismissTop();
            RouterService.routeToTripSummaryDetails(rides.get(protocol));
        }
    }

    @Implementation
    protected void addMapViewProjectionObserver(long protocol, CppValueCallback<MapViewProjectionRequest> callback) {
    }

    @Implementation
    protected void removeMapViewProjectionObserver(long protocol, CppValueCallback<MapViewProjectionRequest> callback) {
    }

    @Implementation
    protected void stopMapViewProjection(long protocol) {
    }

    @Implementation
    protected void mapViewProjectedPathPolylinesDidChange(long protocol, String mapViewProjectionResultsJson) {
    }
}
