// Stands in for the native methods of com.calvalio.droid.crowdsourcing_dialog.service.CrowdsourcingDialogBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the crowdsourcing dialog's module. A
// Robolectric shadow, registered in robolectric.properties. Its context is a GO ride (the handle ShadowTransitRide gave
// it, riding or ended): one page for the route ridden, in the route's colours, with the user's avatar and the user's GO
// rides on the route (this ride counted once it has ended, shown as its increment); the page's avatar opens the avatar
// picker and its button the route's leaderboard. Below, the star rating of the ride, a description for each count of
// stars; a rating given is kept and answered with the thank-you texts, whose button closes the dialog.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.CrowdsourcingDialogContent;
import com.calvalio.droid.shared.model.cpp.CrowdsourcingDialogPage;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.UserAction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.crowdsourcing_dialog.service.CrowdsourcingDialogBusinessService", isInAndroidSdk = false)
public class ShadowCrowdsourcingDialogBusinessService {
    static final String LEADERBOARD = "OpenLeaderboard";
    static final String AVATAR = "OpenAvatarPicker";
    static final String PAGE = "TapPage";
    static final String QUESTION_MARK = "TapQuestionMark";
    /** What each count of stars says, from none to five. */
    static final String[] RATINGS = {"How was your ride?", "Terrible", "Bad", "Okay", "Good", "Great"};

    /** One dialog: its ride, the stars given (0 for none yet) and its observer. */
    static final class Dialog {
        long ride;
        int rating;
        CppValueCallback<Object> model;
    }

    static final Map<Long, Dialog> protocols = new ConcurrentHashMap<>();

    /** The ride of a dialog's context, riding or ended; null for none. */
    static SampleNetwork.TripPlan plan(long ride) {
        SampleNetwork.TripPlan ended = ShadowTransitRide.endedPlans.get(ride);
        ShadowTransitRide.Ride riding = ShadowTransitRide.rides.get(ride);
        return ended != null ? ended : riding != null ? riding.plan : null;
    }

    @Implementation
    protected long createCrowdsourcingDialogInteractionProtocol(long dialogContext) {
        long handle = Engine.newHandle();
        Dialog dialog = new Dialog();
        dialog.ride = dialogContext;
        protocols.put(handle, dialog);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Object> callback) {
        Dialog dialog = protocols.get(protocol);
        if (dialog != null && plan(dialog.ride) != null) {
            dialog.model = callback;
            callback.onResponse(content(dialog));
        }
    }

    @Implementation
    protected void submitStarRating(long protocol, int rating) {
        Dialog dialog = protocols.get(protocol);
        if (dialog != null && dialog.model != null && rating >= 1 && rating <= 5) {
            dialog.rating = rating;
            dialog.model.onResponse(content(dialog));
        }
    }

    /** The page's avatar opens the avatar picker, its button the route's leaderboard. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        Dialog dialog = protocols.get(protocol);
        SampleNetwork.TripPlan plan = dialog != null ? plan(dialog.ride) : null;
        if (plan == null) {
            return;
        }
        if (LEADERBOARD.equals(action.identifier)) {
            NearbyRoute route = ShadowProfileBusinessService.line(plan.route, Engine.nowSec());
            RouterService.routeToLeaderboard(route.get_ref());
        } else if (AVATAR.equals(action.identifier)) {
            RouterService.routeToAvatarPickerScreen(0);
        }
    }

    private static CrowdsourcingDialogContent content(Dialog dialog) {
        SampleNetwork.TripPlan plan = plan(dialog.ride);
        SampleNetwork.Route route = plan.route;
        Colors background = new Colors(0xFF000000 | Integer.parseInt(route.color, 16));
        Colors text = new Colors(0xFF000000 | Integer.parseInt(route.textColor, 16));
        ServiceName name = ShadowServiceAlertsBusinessService.serviceName(route);
        boolean ended = ShadowTransitRide.endedPlans.containsKey(dialog.ride);
        int rides = 0;
        for (SampleNetwork.TripPlan ride : ShadowTransitRide.endedPlans.values()) {
            rides += ride.route.id == route.id ? 1 : 0;
        }
        CrowdsourcingDialogPage page = new CrowdsourcingDialogPage(name, background, text,
                new com.calvalio.droid.shared.model.cpp.Label(rides == 1 ? "GO ride on " + route.shortName : "GO rides on " + route.shortName, text, 0),
                ShadowAvatarPickerBusinessService.avatar(), rides, ended ? 1 : 0, new UserAction(PAGE, ""),
                new UserAction(AVATAR, ""), new UserAction(LEADERBOARD, ""));
        Colors dark = Colors.defaultText;
        Label[] ratings = new Label[RATINGS.length];
        for (int i = 0; i < ratings.length; i++) {
            ratings[i] = label(RATINGS[i], dark);
        }
        boolean rated = dialog.rating > 0;
        return new CrowdsourcingDialogContent(new CrowdsourcingDialogPage[]{page}, new UserAction(QUESTION_MARK, ""),
                rated ? label("Thank you!", dark) : null,
                rated ? label("Your " + dialog.rating + "-star rating of " + route.shortName + " " + plan.pattern.headsign + " is sent.", dark) : null,
                rated ? label("Done", background) : null, ratings);
    }

    private static Label label(String text, Colors color) {
        return new Label(color, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, text);
    }
}
