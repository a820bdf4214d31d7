// Stands in for the native methods of com.calvalio.droid.profile.service.ProfileBusinessService,
// which transitBgtfs (the app's C++ core, not in the tree) implements: the sections of the user's
// profile page. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import android.util.SparseArray;

import com.calvalio.droid.shared.core.service.CppEmptyCallback;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.TransitAccountSectionItem;
import com.calvalio.droid.shared.model.cpp.UserProfileSection;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionAbroadLines;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionHelpedRiders;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionItem;
import com.calvalio.droid.shared.model.cpp.UserProfileSectionRoutes;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourcePeriodStats;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats;

import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.profile.service.ProfileBusinessService", isInAndroidSdk = false)
public class ShadowProfileBusinessService {
    /** The profile contexts the engine has handed out and not yet been told to release. */
    static final Set<Long> contexts = ConcurrentHashMap.newKeySet();

    @Implementation
    protected static long createProfileDataSourceContext(CppEmptyCallback callback) {
        long handle = Engine.newHandle();
        contexts.add(handle);
        return handle;
    }

    /** The sections are made from the engine's state when asked for, so a load only answers that they may have changed. */
    @Implementation
    protected static void loadUserProfileSections(long instance, CppValueCallback<Boolean> callback) {
        callback.onResponse(contexts.contains(instance));
    }

    /**
     * The riders the user helped, with the user's avatar (the avatar picker's), then the user's lines on
     * the sample network: the routes with a stop within NEARBY_RADIUS of a saved place and the routes of
     * the user's ended GO rides, keyed (so ordered) by route id. A line's stats count the GO rides on it,
     * this month (by the engine's clock) and in all, with the rank the line's leaderboard gives for them;
     * it has none when the user never rode it with GO. Nothing but the user rides here, so no rider was
     * helped. An unknown or released context has no sections.
     */
    @Implementation
    protected UserProfileSection[] getUserProfileSections(long instance) {
        if (!contexts.contains(instance)) {
            return null;
        }
        long now = Engine.nowSec();
        YearMonth thisMonth = YearMonth.from(Instant.ofEpochSecond(now).atZone(Engine.network().zone()));
        Set<Integer> lines = new TreeSet<>();
        for (Object saved : Engine.favorites) {
            Placemark place = (Placemark) saved;
            for (SampleNetwork.NearbyRoute near : Engine.network().nearby(place.getLatitude(), place.getLongitude(), Engine.NEARBY_RADIUS, now, 0)) {
                lines.add(near.route.id);
            }
        }
        for (SampleNetwork.TripPlan ride : ShadowTransitRide.endedPlans.values()) {
            lines.add(ride.route.id);
        }
        SparseArray<UserProfileSectionItem> items = new SparseArray<>();
        for (SampleNetwork.Route route : Engine.network().routes) {
            if (!lines.contains(route.id)) {
                continue;
            }
            int monthly = 0;
            int lifetime = 0;
            for (SampleNetwork.TripPlan ride : ShadowTransitRide.endedPlans.values()) {
                if (ride.route.id == route.id) {
                    lifetime++;
                    if (YearMonth.from(Instant.ofEpochSecond(ride.arrival).atZone(Engine.network().zone())).equals(thisMonth)) {
                        monthly++;
                    }
                }
            }
            CrowdsourceRouteStats stats = lifetime == 0 ? null
                    : new CrowdsourceRouteStats(new CrowdsourcePeriodStats(monthly, ShadowLeaderboardBusinessService.rank(monthly)),
                    new CrowdsourcePeriodStats(lifetime, ShadowLeaderboardBusinessService.rank(lifetime)));
            items.put(route.id, new UserProfileSectionItem(line(route, now), stats, null));
        }
        UserProfileSectionRoutes network = new UserProfileSectionRoutes(items, "Your lines", "Sample network", null, true);
        return new UserProfileSection[]{
                new UserProfileSectionHelpedRiders(0, now, "Riders helped", true, ShadowAvatarPickerBusinessService.avatar()),
                new UserProfileSectionAbroadLines(new UserProfileSectionRoutes[]{network}, null),
        };
    }

    /** No one signs in here (sign-in answers signed out), so there is no transit account. */
    @Implementation
    protected TransitAccountSectionItem getTransitAccountItem(long instance) {
        return null;
    }

    /** The route as the engine hands it to the app, kept under its reference so NearbyRoute.fromCppRef finds it. */
    static NearbyRoute line(SampleNetwork.Route route, long now) {
        List<SampleNetwork.NearbyRoute> directions = new ArrayList<>();
        for (SampleNetwork.Pattern pattern : route.patterns) {
            SampleNetwork.NearbyRoute direction = new SampleNetwork.NearbyRoute();
            direction.route = route;
            direction.pattern = pattern;
            direction.stop = Engine.network().stop(pattern.stops[0][0]);
            direction.departures = Engine.network().departures(pattern, direction.stop.id, now, 0);
            directions.add(direction);
        }
        NearbyRoute line = ShadowNearbyRouteBusinessService.route(directions, now);
        Engine.natives.put(line.get_ref(), line);
        return line;
    }
}
