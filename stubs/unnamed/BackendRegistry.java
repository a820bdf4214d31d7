// Stand-in for datatransport's BackendRegistry under the name the re-homed transport runtime gives it: the
// backend of a name; there is no hosted service here, so no backend is registered and get gives null.
package unnamed;

public final class BackendRegistry {
    public EventBackend get(String backendName) {
        return null;
    }
}
