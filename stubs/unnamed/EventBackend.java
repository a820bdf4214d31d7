// Stand-in for datatransport's TransportBackend under the name the re-homed transport runtime gives it: a
// backend events are sent through.
package unnamed;

public interface EventBackend {
}
