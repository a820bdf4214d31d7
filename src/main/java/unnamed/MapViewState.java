package unnamed;

/**
 * The state a map view publishes to the flow it is set up with (BaseMapView.setUp); the screen's
 * buttons derive their state from the same flow.
 */
public final class MapViewState {
    public MapViewState() {
    }
}
