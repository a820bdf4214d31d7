package unnamed;

/** The payload an EventListener3 is given. */
public interface EventPayload {
}
