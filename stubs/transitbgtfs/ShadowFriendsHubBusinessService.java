// Stands in for the native methods of com.calvalio.droid.friends_hub.service.FriendsHubBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the friends whose shared ETAs the user follows
// (ShadowFollowETABusinessService) and whose trips have not arrived by the engine's clock, on a map, each at the stop
// its trip last reached, titled with the friend's name and its arrival; the header counts them over the colours of
// their routes. The Nearby screen's following pill (followingPill, the same friends' avatars) opens it; a friend's
// placemark follows that friend's ETA again, and the dismiss action (back) closes it. A Robolectric shadow, registered
// in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapRegion;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.FollowingPill;
import sydeto.java.src.FriendsHub;
import sydeto.java.src.Label;
import sydeto.java.src.LetterCase;
import sydeto.java.src.MapContent;
import sydeto.java.src.TransitTextStyle;

@Implements(className = "com.calvalio.droid.friends_hub.service.FriendsHubBusinessService", isInAndroidSdk = false)
public class ShadowFriendsHubBusinessService {
    /** The Nearby following pill's action: the router opens the friends hub. */
    static final String SHOW = "ShowFriendsHub";
    /** The hub's dismiss action. */
    static final String CLOSE = "CloseFriendsHub";
    /** A friend's placemark's action; its parameters name the followed ETA ({"friend":0}). */
    static final String FOLLOW = "FollowFriend";

    static final Map<Long, Boolean> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        protocols.put(handle, true);
        return handle;
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<FriendsHub> callback) {
        if (!protocols.containsKey(protocol)) {
            return;
        }
        List<ShadowFollowETABusinessService.Followed> friends = onTheWay();
        Colors white = new Colors(0xFFFFFFFF);
        ArrayList<PlacemarkViewModel> placemarks = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (ShadowFollowETABusinessService.Followed friend : friends) {
            SampleNetwork.Stop at = ShadowFollowETABusinessService.reached(friend.plan);
            String arrival = "Arrives at " + friend.plan.to.name + " " + Engine.format(friend.plan.arrival).substring(11, 16);
            placemarks.add(new PlacemarkViewModel(0L, "friend-" + friend.link.hashCode(), PlacemarkViewModel.PlacemarkViewModelType.Simple.ordinal(),
                    friend.name, arrival, friend.name + ", " + arrival, at.lat, at.lon, 0.0, null, ShadowScheduleBusinessService.routeColor(friend.plan.route), 0, 0, null, at.id, null,
                    new UserAction(FOLLOW, "{\"friend\":" + ShadowFollowETABusinessService.followed.indexOf(friend) + "}"), false, false, null, null, null));
            bounds.include(new LatLng(at.lat, at.lon));
        }
        MapContent map = friends.isEmpty() ? null
                : new MapContent(new MapViewModel(0, 0, 0, Colors.friendsHubBackground, 1f, 1f, false), new MapRegion(bounds.build(), true, null), placemarks);
        callback.onResponse(new FriendsHub(label("Friends", white), label(following(friends), white), anchorColors(friends), null, map, null, null,
                new UserAction(CLOSE, ""), new UserAction("MapMoved", "")));
    }

    /** Back closes the hub; a friend's placemark opens that friend's followed ETA. */
    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        if (!protocols.containsKey(protocol)) {
            return;
        }
        if (CLOSE.equals(action.identifier)) {
            RouterService.dismissTop();
        } else if (FOLLOW.equals(action.identifier)) {
            int friend = new com.google.gson.JsonParser().parse(action.parameters).getAsJsonObject().get("friend").getAsInt();
            RouterService.routeToFollowETA(ShadowFollowETABusinessService.newContext(ShadowFollowETABusinessService.followed.get(friend)));
        }
    }

    /** The ETAs followed whose trips are still on their way by the engine's clock. */
    static List<ShadowFollowETABusinessService.Followed> onTheWay() {
        List<ShadowFollowETABusinessService.Followed> friends = new ArrayList<>();
        for (ShadowFollowETABusinessService.Followed eta : ShadowFollowETABusinessService.followed) {
            if (!eta.arrived()) {
                friends.add(eta);
            }
        }
        return friends;
    }

    /** The Nearby screen's pill while friends are on their way: their avatars and how many the user follows; a tap opens the hub. */
    static FollowingPill followingPill() {
        List<ShadowFollowETABusinessService.Followed> friends = onTheWay();
        if (friends.isEmpty()) {
            return null;
        }
        ArrayList<Avatar> avatars = new ArrayList<>();
        for (ShadowFollowETABusinessService.Followed friend : friends) {
            String emoji = friend.emoji != null ? friend.emoji : friend.name.substring(0, 1);
            avatars.add(new Avatar(emoji, Avatar.Type.EMOJI.ordinal(), Avatar.DisplayStyle.DEFAULT.ordinal(), ShadowScheduleBusinessService.routeColor(friend.plan.route),
                    Colors.defaultText, null, null, 0, null, false, false, false, false, false, 1f, emoji + " " + friend.name, null, null, null));
        }
        return new FollowingPill(new UserAction(SHOW, ""), avatars, label(following(friends), new Colors(0xFFFFFFFF)), anchorColors(friends),
                anchorColors(friends), new Accessibility(new SmartString(following(friends)), null, new ArrayList<>(), new ArrayList<>()));
    }

    private static String following(List<ShadowFollowETABusinessService.Followed> friends) {
        return friends.size() == 1 ? "Following " + friends.get(0).name : "Following " + friends.size() + " friends";
    }

    private static ArrayList<Colors> anchorColors(List<ShadowFollowETABusinessService.Followed> friends) {
        ArrayList<Colors> colors = new ArrayList<>();
        for (ShadowFollowETABusinessService.Followed friend : friends) {
            colors.add(ShadowScheduleBusinessService.routeColor(friend.plan.route));
        }
        return colors;
    }

    private static Label label(String text, Colors color) {
        return new Label(color, TransitTextStyle.Style_16_20_Regular, LetterCase.Default, text);
    }
}
