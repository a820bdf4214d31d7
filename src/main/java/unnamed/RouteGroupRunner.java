package unnamed;

/**
 * Collects the pending departures and alerts of a route group: each list holds the producers
 * (NullaryInvoker) whose lists ListFlattener joins and then clears.
 */
public final class RouteGroupRunner {
    public java.util.List pendingDepartures = kotlin.collections.EmptyList.INSTANCE;
    public java.util.List pendingAlerts = kotlin.collections.EmptyList.INSTANCE;
}
