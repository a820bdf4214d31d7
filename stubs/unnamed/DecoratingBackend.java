// Stand-in for datatransport's CCT backend under the name the re-homed transport runtime gives it: decorate
// adds the backend's metadata to an event before it is stored; there is no hosted service, so it adds none.
package unnamed;

public class DecoratingBackend implements EventBackend {
    public LogEvent decorate(LogEvent event) {
        return event;
    }
}
