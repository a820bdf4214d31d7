package unnamed;

/**
 * The map settings that the app component hands to the route details screen. No built file reads
 * one yet, so it carries nothing.
 */
public final class MapSettings {
    @javax.inject.Inject
    public MapSettings() {
    }
}
