// Stands in for the native methods of com.calvalio.droid.royale.service.LeaderboardBusinessService, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the leaderboard of the route its context names (the
// route the engine handed out under that reference), in the route's colours. Its two pages rank the route's riders by
// their GO rides on it, this month (by the engine's clock) and in all. The user is the only rider here, so a page
// ranks the user first once the user has ended a GO ride on the route in its period, and no one before; the user's
// own entry (the avatar picker's username and the user's avatar) stands on each page, ranked or not. The page that
// appeared last is the one shown; the close button's action, or back, closes the leaderboard (the router drops the top module).
// A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.model.cpp.royale.CurrentUserEntry;
import com.calvalio.droid.shared.model.cpp.royale.Leaderboard;
import com.calvalio.droid.shared.model.cpp.royale.LeaderboardEntry;
import com.calvalio.droid.shared.model.cpp.royale.LeaderboardPage;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.EmojiUsername;

import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sydeto.java.src.Accessibility;
import sydeto.java.src.ButtonType;
import sydeto.java.src.ImageButton;

@Implements(className = "com.calvalio.droid.royale.service.LeaderboardBusinessService", isInAndroidSdk = false)
public class ShadowLeaderboardBusinessService {
    static final String CLOSE = "closeLeaderboard";

    /** One protocol's route of the sample network, the page shown and its observer. */
    static final class Board {
        SampleNetwork.Route route;
        int page;
        CppValueCallback<Leaderboard> model;
    }

    /** Each protocol whose context is a route; any other context gets no model. */
    static final Map<Long, Board> protocols = new ConcurrentHashMap<>();

    @Implementation
    protected long createProtocolWithContext(long viperContext) {
        long handle = Engine.newHandle();
        Object route = Engine.natives.get(viperContext);
        if (route instanceof NearbyRoute && Engine.network().route(((NearbyRoute) route).getGlobalRouteID()) != null) {
            Board board = new Board();
            board.route = Engine.network().route(((NearbyRoute) route).getGlobalRouteID());
            protocols.put(handle, board);
        }
        return handle;
    }

    @Implementation
    protected void addModelObserver(long protocol, CppValueCallback<Leaderboard> callback) {
        Board board = protocols.get(protocol);
        if (board != null) {
            board.model = callback;
            callback.onResponse(model(board));
        }
    }

    @Implementation
    protected void cleanUp(long protocol) {
        protocols.remove(protocol);
    }

    /** The pages are whole in every model sent: nothing is loaded for a page about to show. */
    @Implementation
    protected void pageWillAppear(int page, long protocol) {
    }

    @Implementation
    protected void pageDidAppear(int page, long protocol) {
        Board board = protocols.get(protocol);
        if (board != null && board.page != page) {
            board.page = page;
            if (board.model != null) {
                board.model.onResponse(model(board));
            }
        }
    }

    @Implementation
    protected void userPerformedAction(long protocol, UserAction action) {
        if (CLOSE.equals(action.identifier)) {
            viewWillDismiss(protocol);
        }
    }

    /** Back on the leaderboard (its screen cancels it) closes it, as its close button does; the router's pop cancels the screen again, which finds it closed. */
    @Implementation
    protected void viewWillDismiss(long protocol) {
        if (protocols.remove(protocol) != null) {
            RouterService.dismissTop();
        }
    }

    /**
     * A rider's rank on a route over a period, from the rider's GO rides on it there: the route's riders are ranked by
     * those rides, and the user, the only rider here, comes first once there is one; 0 is unranked.
     */
    static int rank(int rides) {
        return rides > 0 ? 1 : 0;
    }

    private static Leaderboard model(Board board) {
        long now = Engine.nowSec();
        YearMonth thisMonth = YearMonth.from(Instant.ofEpochSecond(now).atZone(Engine.network().zone()));
        int monthly = 0;
        int lifetime = 0;
        for (SampleNetwork.TripPlan ride : ShadowTransitRide.endedPlans.values()) {
            if (ride.route.id == board.route.id) {
                lifetime++;
                if (YearMonth.from(Instant.ofEpochSecond(ride.arrival).atZone(Engine.network().zone())).equals(thisMonth)) {
                    monthly++;
                }
            }
        }
        Colors background = new Colors(0xFF000000 | Integer.parseInt(board.route.color, 16));
        Colors text = new Colors(0xFF000000 | Integer.parseInt(board.route.textColor, 16));
        EmojiUsername username = ShadowAvatarPickerBusinessService.username();
        List<LeaderboardPage> pages = new ArrayList<>();
        pages.add(page("This month", monthly, username, background, text));
        pages.add(page("All time", lifetime, username, background, text));
        ImageButton close = new ImageButton(ButtonType.Image, new UserAction(CLOSE, ""), null, null, 0f, null,
                new Accessibility(new SmartString("Close"), null, new ArrayList<>(), new ArrayList<>()),
                new ImageViewModel(ImageViewModel.ImageType.LOCAL.ordinal(), "close"));
        return new Leaderboard(board.route.shortName + " " + board.route.longName, background, text, username.getRayColors(),
                pages, board.page, close);
    }

    /** The page of one period: the user's row among the ranked ones while ranked, and the user's entry in any case. */
    private static LeaderboardPage page(String title, int rides, EmojiUsername username, Colors background, Colors text) {
        int rank = rank(rides);
        String name = username.getLabel().getText();
        // The user's avatar as the other modules give it (ShadowAvatarPickerBusinessService.avatar), drawn as a leaderboard's
        Avatar avatar = new Avatar(username.getEmoji(), Avatar.Type.EMOJI.ordinal(), Avatar.DisplayStyle.LEADERBOARD.ordinal(),
                username.getRayColors(), Colors.defaultText, background, text, rank, username.getRayColors(), false, true, false, rank > 0,
                false, 1f, username.getEmoji() + " " + name, null, rank > 0 ? null : "-", null);
        LeaderboardEntry user = new LeaderboardEntry(avatar, name, rides == 1 ? "1 GO ride" : rides + " GO rides");
        List<LeaderboardEntry> ranked = rank > 0 ? Collections.singletonList(user) : Collections.emptyList();
        return new LeaderboardPage(title, ranked, new CurrentUserEntry(user, rank > 0 ? rank - 1 : null));
    }
}
