/*
 * Holds route, stop, trip, departure and alert lists, plus two lazy values built by ListFlattener
 * from this instance.
 */
package unnamed;

import kotlin.Lazy;

import java.util.List;

public final class RouteGroups {
    public final List routes;
    public final List stops;
    public final List trips;
    public List departures;
    public List alerts;
    public final Lazy routeLookup;
    public final Lazy alertLookup;

    public RouteGroups(List routes, List stops, List trips, List departures, List alerts) {
        this.routes = routes;
        this.stops = stops;
        this.trips = trips;
        this.departures = departures;
        this.alerts = alerts;
        // Kotlin's default lazy runs its initializer once, on first access, and caches the result.
        this.routeLookup = kotlin.LazyKt.lazy(new ListFlattener(this, (byte) 0));
        this.alertLookup = kotlin.LazyKt.lazy(new ListFlattener(this, (byte) 1));
    }
}
