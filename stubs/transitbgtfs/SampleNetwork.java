// Stands in for the network data of transitBgtfs, the app's native C++ core (not in the tree): a small
// sample network read from sample-network.json beside this file, and the lookups the app asks the
// engine for (nearby routes, departures, search by name, a one-route trip plan, a route's schedule).
package transitbgtfs;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SampleNetwork {

    public static final class Stop {
        public int id;
        public String name;
        public double lat;
        public double lon;
    }

    public static final class Pattern {
        public int direction;
        public String headsign;
        /** First and last trip start, "HH:mm" of the service day (may pass 24:00). */
        public String first;
        public String last;
        /** Minutes between trips. */
        public int every;
        /** [stop id, seconds after the trip start]. */
        public int[][] stops;

        /** Start of each trip, in seconds after the service day's midnight. */
        public List<Integer> tripStarts() {
            List<Integer> starts = new ArrayList<>();
            for (int s = clock(first); s <= clock(last); s += every * 60) {
                starts.add(s);
            }
            return starts;
        }

        public int indexOf(int stopId) {
            for (int i = 0; i < stops.length; i++) {
                if (stops[i][0] == stopId) {
                    return i;
                }
            }
            return -1;
        }
    }

    public static final class Route {
        public int id;
        public String shortName;
        public String longName;
        /** The name of the agency that runs it (one of the network's agencies). */
        public String agency;
        public String mode;
        public String color;
        public String textColor;
        public Pattern[] patterns;
        /** A route that runs for a time only (in place of another, say), which the trip planner tells of. */
        public boolean temporary;
    }

    /** A docking station of a sharing system, with the vehicles and free docks it has now. */
    public static final class Station {
        public String id;
        public String name;
        public double lat;
        public double lon;
        public int bikes;
        public int docks;
    }

    /** A bike sharing system: its identity as the engine gives it to the app, and its stations. */
    public static final class SharingSystem {
        public int systemId;
        public String serviceId;
        public String name;
        public String packageType;
        public String color;
        public String textColor;
        public Station[] stations;
    }

    /** An operator of the network and how to reach it (url, phone and email each may be null). */
    public static final class Agency {
        public String name;
        public String url;
        public String phone;
        public String email;
    }

    /** A service alert on a route: in force from start until end ("yyyy-MM-dd HH:mm:ss" in the network's time zone). */
    public static final class Alert {
        public int id;
        public int route;
        /** "downtime", "warning" or "info". */
        public String severity;
        public String start;
        public String end;
        /** The stop it concerns, or null. */
        public Integer stop;
        public String title;
        public String text;
    }

    /** A route seen from the closest of its stops to a place, with the next departures there. */
    public static final class NearbyRoute {
        public Route route;
        public Pattern pattern;
        public Stop stop;
        public double distanceMeters;
        public List<Long> departures;
    }

    /** One ride on one route, with the walks at both ends. */
    public static final class TripPlan {
        public Route route;
        public Pattern pattern;
        public Stop from;
        public Stop to;
        public double walkToStopMeters;
        public double walkFromStopMeters;
        public long departure;
        public long arrival;
    }

    /** Walking speed used for the walks of a trip plan, in meters a second. */
    public static final double WALK_SPEED = 1.3;
    /** Cycling speed used for rides by bike, in meters a second. */
    public static final double BIKE_SPEED = 4.2;

    public String timeZone;
    /** The operators of its routes and of its sharing systems. */
    public Agency[] agencies;
    public Stop[] stops;
    public Route[] routes;
    public SharingSystem[] sharingSystems;
    public Alert[] alerts;

    private static SampleNetwork loaded;

    public static synchronized SampleNetwork get() {
        if (loaded == null) {
            try (InputStream in = SampleNetwork.class.getResourceAsStream("sample-network.json")) {
                if (in == null) {
                    throw new IllegalStateException("transitbgtfs/sample-network.json is not on the class path");
                }
                loaded = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SampleNetwork.class);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return loaded;
    }

    public ZoneId zone() {
        return ZoneId.of(timeZone);
    }

    public Stop stop(int id) {
        for (Stop stop : stops) {
            if (stop.id == id) {
                return stop;
            }
        }
        return null;
    }

    public Route route(int id) {
        for (Route route : routes) {
            if (route.id == id) {
                return route;
            }
        }
        return null;
    }

    /**
     * Each direction of a route with a stop within radiusMeters, from its closest such stop, nearest
     * first; each with up to count departures from nowSec on.
     */
    public List<NearbyRoute> nearby(double lat, double lon, double radiusMeters, long nowSec, int count) {
        List<NearbyRoute> result = new ArrayList<>();
        for (Route route : routes) {
            for (Pattern pattern : route.patterns) {
                NearbyRoute closest = null;
                // The last stop of a pattern has no departures
                for (int i = 0; i < pattern.stops.length - 1; i++) {
                    Stop stop = stop(pattern.stops[i][0]);
                    double d = distance(lat, lon, stop.lat, stop.lon);
                    if (d <= radiusMeters && (closest == null || d < closest.distanceMeters)) {
                        closest = new NearbyRoute();
                        closest.route = route;
                        closest.pattern = pattern;
                        closest.stop = stop;
                        closest.distanceMeters = d;
                    }
                }
                if (closest != null) {
                    closest.departures = departures(pattern, closest.stop.id, nowSec, count);
                    result.add(closest);
                }
            }
        }
        result.sort(Comparator.comparingDouble((NearbyRoute r) -> r.distanceMeters)
                .thenComparing(r -> r.route.shortName).thenComparingInt(r -> r.pattern.direction));
        return result;
    }

    /** Up to count departures (epoch seconds) of a pattern at a stop, from fromSec on. */
    public List<Long> departures(Pattern pattern, int stopId, long fromSec, int count) {
        List<Long> result = new ArrayList<>();
        int index = pattern.indexOf(stopId);
        if (index < 0) {
            return result;
        }
        // Yesterday's service day can still run past midnight
        LocalDate day = Instant.ofEpochSecond(fromSec).atZone(zone()).toLocalDate().minusDays(1);
        for (int d = 0; d < 3 && result.size() < count; d++, day = day.plusDays(1)) {
            long midnight = day.atStartOfDay(zone()).toEpochSecond();
            for (int start : pattern.tripStarts()) {
                long time = midnight + start + pattern.stops[index][1];
                if (time >= fromSec && result.size() < count) {
                    result.add(time);
                }
            }
        }
        return result;
    }

    /** Every departure (seconds after midnight) of a pattern at a stop over one service day. */
    public List<Integer> schedule(Pattern pattern, int stopId) {
        List<Integer> result = new ArrayList<>();
        int index = pattern.indexOf(stopId);
        if (index >= 0) {
            for (int start : pattern.tripStarts()) {
                result.add(start + pattern.stops[index][1]);
            }
        }
        return result;
    }

    /** Stops and routes whose names contain the query, ignoring case; stops first. */
    public List<Object> search(String query) {
        List<Object> result = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return result;
        }
        for (Stop stop : stops) {
            if (stop.name.toLowerCase(Locale.ROOT).contains(q)) {
                result.add(stop);
            }
        }
        for (Route route : routes) {
            if (route.shortName.toLowerCase(Locale.ROOT).equals(q)
                    || route.longName.toLowerCase(Locale.ROOT).contains(q)) {
                result.add(route);
            }
        }
        return result;
    }

    /**
     * The ride that arrives first, on one route, between stops within walkMeters of both places,
     * leaving after nowSec plus the walk to the stop; null when no route joins them.
     */
    public TripPlan plan(double fromLat, double fromLon, double toLat, double toLon, long nowSec, double walkMeters) {
        TripPlan best = null;
        for (Route route : routes) {
            for (Pattern pattern : route.patterns) {
                for (int i = 0; i < pattern.stops.length; i++) {
                    Stop board = stop(pattern.stops[i][0]);
                    double walkTo = distance(fromLat, fromLon, board.lat, board.lon);
                    if (walkTo > walkMeters) {
                        continue;
                    }
                    List<Long> next = departures(pattern, board.id, nowSec + (long) (walkTo / WALK_SPEED), 1);
                    if (next.isEmpty()) {
                        continue;
                    }
                    for (int j = i + 1; j < pattern.stops.length; j++) {
                        Stop alight = stop(pattern.stops[j][0]);
                        double walkFrom = distance(alight.lat, alight.lon, toLat, toLon);
                        if (walkFrom > walkMeters) {
                            continue;
                        }
                        long arrival = next.get(0) + pattern.stops[j][1] - pattern.stops[i][1];
                        long atPlace = arrival + (long) (walkFrom / WALK_SPEED);
                        if (best == null || atPlace < best.arrival + (long) (best.walkFromStopMeters / WALK_SPEED)) {
                            best = new TripPlan();
                            best.route = route;
                            best.pattern = pattern;
                            best.from = board;
                            best.to = alight;
                            best.walkToStopMeters = walkTo;
                            best.walkFromStopMeters = walkFrom;
                            best.departure = next.get(0);
                            best.arrival = arrival;
                        }
                    }
                }
            }
        }
        return best;
    }

    /** The stations of the sharing systems within radiusMeters of a place, nearest first, each with its system. */
    public List<Object[]> stationsNear(double lat, double lon, double radiusMeters) {
        List<Object[]> result = new ArrayList<>();
        for (SharingSystem system : sharingSystems) {
            for (Station station : system.stations) {
                if (distance(lat, lon, station.lat, station.lon) <= radiusMeters) {
                    result.add(new Object[] {system, station});
                }
            }
        }
        result.sort(Comparator.comparingDouble(p -> distance(lat, lon, ((Station) p[1]).lat, ((Station) p[1]).lon)));
        return result;
    }

    /** The alerts on a route in force at nowSec. */
    public List<Alert> alerts(int routeId, long nowSec) {
        List<Alert> result = new ArrayList<>();
        for (Alert alert : alerts) {
            if (alert.route == routeId && epochSec(alert.start) <= nowSec && nowSec < epochSec(alert.end)) {
                result.add(alert);
            }
        }
        return result;
    }

    /** A time of the network ("yyyy-MM-dd HH:mm:ss") in seconds since the epoch. */
    public long epochSec(String time) {
        return LocalDateTime.parse(time, Engine.TIME_FORMAT).atZone(zone()).toEpochSecond();
    }

    /** Great-circle distance in meters. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static int clock(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60;
    }
}
