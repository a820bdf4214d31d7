package unnamed;

import java.util.List;

public final class RouteGroups {
    public final List routes;
    public final List stops;
    public final List trips;
    public List departures;
    public List alerts;
    public final LazyCreationResult routeLookup;
    public final LazyCreationResult alertLookup;

    public RouteGroups(List routes, List stops, List trips, List departures, List alerts) {
        this.routes = routes;
        this.stops = stops;
        this.trips = trips;
        this.departures = departures;
        this.alerts = alerts;
        // Each lookup wraps a ListFlattener over this instance. The byte selects its behaviour: 0
        // for routeLookup, 1 for alertLookup.
        this.routeLookup = kotlin.a.a(new ListFlattener(this, (byte) 0));
        this.alertLookup = kotlin.a.a(new ListFlattener(this, (byte) 1));
    }
}
