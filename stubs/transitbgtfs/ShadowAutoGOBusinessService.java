// Stands in for the native methods of com.calvalio.droid.auto_go.service.AutoGOBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the AutoGO module, the app's own (the
// activity's AutoGO screen makes it with no context). Once a GO ride of the sample network has ended
// (ShadowTransitRide), its card proposes to GO again: the mode's emoji, the route taken and where the rider got
// off, and the GO button in the route's colour. The GO button plans the same trip from the engine's time on and
// opens its details (where GO starts); the card then goes, as it does on its dismissal. A Robolectric shadow,
// registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AutoGO;
import sydeto.java.src.ButtonType;
import sydeto.java.src.ImageButton;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.auto_go.service.AutoGOBusinessService", isInAndroidSdk = false)
public class ShadowAutoGOBusinessService {
    static final String GO = "AutoGOStart";
    static final String DISMISS = "AutoGODismiss";

    static final Map<Long, CppValueCallback<Object>> observers = new ConcurrentHashMap<>();
    /** The handle of the ended ride whose card shows (a key of ShadowTransitRide.endedPlans); none when null. */
    static volatile Long ended;

    /** A GO ride has ended: its card goes to the module's views. */
    static void rideEnded(long ride) {
        ended = ride;
        send();
    }

    private static SampleNetwork.TripPlan endedPlan() {
        Long ride = ended;
        return ride != null ? ShadowTransitRide.endedPlans.get(ride) : null;
    }

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        return Engine.newHandle();
    }

    @Implementation
    protected void cleanUp(long protocol) {
        observers.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Object> callback) {
        observers.put(protocol, callback);
        callback.onResponse(card(endedPlan()));
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        SampleNetwork.TripPlan plan = endedPlan();
        ended = null;
        send();
        if (GO.equals(action.identifier) && plan != null) {
            SampleNetwork.TripPlan next = Engine.plan(plan.from.lat, plan.from.lon, plan.to.lat, plan.to.lon);
            if (next != null) {
                RouterService.routeToTripDetails(ShadowTripDetailsBusinessService.newContext(next));
            }
        }
    }

    private static void send() {
        AutoGO card = card(endedPlan());
        for (CppValueCallback<Object> observer : observers.values()) {
            observer.onResponse(card);
        }
    }

    private static AutoGO card(SampleNetwork.TripPlan plan) {
        if (plan == null) {
            return null;
        }
        Colors routeColor = new Colors(0xFF000000 | Integer.parseInt(plan.route.color, 16));
        Colors textColor = new Colors(0xFF000000 | Integer.parseInt(plan.route.textColor, 16));
        String emoji = plan.route.mode.equals("subway") ? "\uD83D\uDE87" : "\uD83D\uDE8C";
        ImageButton goButton = new ImageButton(ButtonType.Image, new UserAction(GO, ""), null, null, 0f, null,
                new Accessibility(new SmartString("GO"), null, new ArrayList<>(), new ArrayList<>()),
                new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), "go", textColor));
        return new AutoGO(emoji, new SmartString("Your ride on " + plan.route.shortName + " " + plan.pattern.headsign + " has ended"),
                new Label(Colors.secondaryText, TransitTextStyle.Style_16_20_Bold, LetterCase.Default, "You got off at " + plan.to.name),
                goButton, routeColor, new UserAction(DISMISS, ""));
    }
}
