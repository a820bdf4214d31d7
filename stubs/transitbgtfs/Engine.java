// Stands in for the state that transitBgtfs, the app's native C++ core (not in the tree), keeps for the
// app: environment variables, feature flags and settings in maps, the clock it answers with (the
// system clock, or a time set through setNowTime), the last location the app reported, the user's
// avatar emoji, and the sample network its answers come from.
package transitbgtfs;

import com.calvalio.droid.shared.data.TransitLib;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Engine {
    /** Format of the times setNowTime takes and getNowTime gives, in the network's time zone. */
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How far from the reported location a stop counts as nearby, in meters. */
    public static final double NEARBY_RADIUS = 1500;
    /** How far a trip plan walks to its first stop and from its last stop at most, in meters. */
    public static final double WALK_RADIUS = 1000;

    public static final Map<String, String> environment = new HashMap<>();
    public static final Map<String, Boolean> features = new HashMap<>();
    public static final Map<String, String> settings = new HashMap<>();
    /** The user's saved places, in the order they were saved. */
    public static final List<Object> favorites = new java.util.ArrayList<>();

    /** Seconds since the epoch that the clock is frozen at, or null for the system clock. */
    public static Long nowOverride;
    public static double latitude = Double.NaN;
    public static double longitude = Double.NaN;
    /** The last compass heading the app reported, in degrees; NaN before any. */
    public static double heading = Double.NaN;
    /** Addresses the geocoder could not place; they are not sent to it again. */
    public static final java.util.Set<String> notGeocodable = new java.util.HashSet<>();
    /** The state the app keeps for each sharing service, by service id (the JSON it last set). */
    public static final Map<String, String> serviceStates = new HashMap<>();

    /** What each native reference the engine handed to the app stands for (a sharing system, a station's placemark). */
    public static final Map<Long, Object> natives = new java.util.concurrent.ConcurrentHashMap<>();

    /** What the engine does with the app's reply on each callback reference it handed the app (TransitLib.sendJsonData). */
    public static final Map<Long, java.util.function.Consumer<String>> replies = new java.util.concurrent.ConcurrentHashMap<>();

    /** The emoji the user picked for their avatar in the avatar picker; null before any pick. */
    public static String avatarEmoji;

    /** The service ids of the sharing systems the user pinned to the nearby feed. */
    public static final java.util.Set<String> pinnedSystems = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private static long lastHandle;

    private Engine() {
    }

    /** A new handle for an object the engine keeps for the app (a module's protocol, a result); never 0. */
    public static synchronized long newHandle() {
        return ++lastHandle;
    }

    public static SampleNetwork network() {
        return SampleNetwork.get();
    }

    public static long nowSec() {
        return nowOverride != null ? nowOverride : System.currentTimeMillis() / 1000;
    }

    public static String format(long epochSec) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSec), network().zone()).format(TIME_FORMAT);
    }

    /** An empty or null time goes back to the system clock. */
    public static void setNowTime(String time) {
        if (time == null || time.isEmpty()) {
            nowOverride = null;
        } else {
            nowOverride = LocalDateTime.parse(time, TIME_FORMAT).atZone(network().zone()).toEpochSecond();
        }
    }

    /** A distance as the engine words it in its unit system (TransitLib.useSystemMetric): meters, or feet. */
    public static String distance(double meters) {
        return TransitLib.useSystemMetric() ? Math.round(meters) + " m" : Math.round(meters * 3.28084) + " ft";
    }

    public static boolean hasLocation() {
        return !Double.isNaN(latitude);
    }

    /** Routes near the last reported location at the engine's time; empty before any location. */
    public static List<SampleNetwork.NearbyRoute> nearbyRoutes(int departures) {
        if (!hasLocation()) {
            return new java.util.ArrayList<>();
        }
        return network().nearby(latitude, longitude, NEARBY_RADIUS, nowSec(), departures);
    }

    /** The one-route trip between two places that arrives first from the engine's time on; null when no route joins them. */
    public static SampleNetwork.TripPlan plan(double fromLat, double fromLon, double toLat, double toLon) {
        return network().plan(fromLat, fromLon, toLat, toLon, nowSec(), WALK_RADIUS);
    }

    public static boolean isSet(String key) {
        return Boolean.parseBoolean(environment.get(key));
    }
}
